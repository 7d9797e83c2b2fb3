/*
 * Wraps a ServiceBinder so it can be carried in a Parcel. Equality and hash depend only on the
 * binder. writeToParcel stores binder.asBinder() as safe-parcel field 1, inside a header begun and
 * finished by SafeParcelWriter, and CREATOR reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BinderParcelable extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<BinderParcelable> CREATOR = new BinderParcelableCreator(2);
    public ServiceBinder binder;

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BinderParcelable)) {
            return false;
        }
        BinderParcelable other = (BinderParcelable)obj;

        return Objects.equal(binder, other.binder);
    }

    public final int hashCode() {
        return Objects.hashCode(binder);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // binder must be set before writing, since asBinder is called on it.
        SafeParcelWriter.writeIBinder(parcel, 1, binder.asBinder(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
