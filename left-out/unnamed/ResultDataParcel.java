/*
 * Wraps an optional result Intent as a safe-parcelable value. Equality and the hash code follow
 * the Intent alone, toString lists it, and writeToParcel stores it as field 1 inside an object
 * header; CREATOR is the IndexedParcelCreator built with 13.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResultDataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultDataParcel> CREATOR = new IndexedParcelCreator(13);

    public final Intent resultData;

    public ResultDataParcel(Intent intent) {
        this.resultData = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultDataParcel)) {
            return false;
        }
        ResultDataParcel resultDataParcel = (ResultDataParcel) obj;
        return Objects.equal(this.resultData, resultDataParcel.resultData);
    }

    /**
     * A null Intent hashes to 0, which keeps two null-holding parcels, equal under equals, at the
     * same hash.
     */
    @Override
    public final int hashCode() {
        Intent intent = this.resultData;
        if (intent != null) {
            return intent.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("resultData", this.resultData).toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is what finishObjectHeader needs to complete the header, so
        // the two calls must bracket every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The final false means a null Intent is left out of the parcel rather than written as a
        // null field.
        SafeParcelWriter.writeParcelable(parcel, 1, this.resultData, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
