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
    public final boolean handleTransaction(int i, Parcel parcel) {
        // Code 1 delivers a location result, code 2 an availability event, and code 3 a removal.
        // Any other code returns false and is left unhandled.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                ((LocationCallbackImpl) this).onRemoved();
                // Returning true marks the code as consumed, even though no parcel data is read.
                return true;
            }
            LocationAvailability locationAvailability = (LocationAvailability) ParcelUtils.readParcelable(parcel, LocationAvailability.CREATOR);
            // After the value is read, the parcel must hold no further data.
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
