/*
 * Decodes incoming binder transactions for a location callback. The data-carrying codes each read
 * one parcelable, verify the parcel is fully consumed, and post an event to the registration's
 * listener holder. Code 3 calls onRemoved, and any other code returns false as unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationBinderStub extends Binder implements ParcelableListener {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public LocationBinderStub(String descriptor, int i) {
        super(descriptor, i);
    }

    // Code 1 carries a location result, code 2 a location availability.
    @Override
    public final boolean handleTransaction(int code, Parcel parcel) {
        // Every handled code casts this to LocationCallbackImpl, so a subclass of another type
        // fails with ClassCastException on codes 1 to 3.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                ((LocationCallbackImpl) this).onRemoved();
                return true;
            }
            LocationAvailability locationAvailability = (LocationAvailability) ParcelUtils.readParcelable(parcel, LocationAvailability.CREATOR);
            // checkNoDataLeft runs before the listener is notified, so a parcel with trailing data
            // is checked before any event is posted.
            ParcelUtils.checkNoDataLeft(parcel);
            ((ListenerHolder) ((LocationCallbackImpl) this).registration.listenerHolder).notifyListener(new LocationAvailabilityEvent());
            return true;
        }
        LocationResult locationResult = (LocationResult) ParcelUtils.readParcelable(parcel, LocationResult.CREATOR);
        ParcelUtils.checkNoDataLeft(parcel);
        ((ListenerHolder) ((LocationCallbackImpl) this).registration.listenerHolder).notifyListener(new LocationResultEvent(locationResult));
        return true;
    }
}
