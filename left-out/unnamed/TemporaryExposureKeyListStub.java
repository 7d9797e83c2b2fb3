/*
 * Receives a binder callback that carries a status and a list of temporary exposure keys. It
 * completes the task source given at construction, with either the list or an API exception chosen
 * from the status.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class TemporaryExposureKeyListStub extends BinderStub implements ExposureKeyListCallback {
    public final TaskCompletionSource source;

    public TemporaryExposureKeyListStub(TaskCompletionSource taskCompletionSource) {
        // This interface descriptor must match the one the remote caller uses for the transaction
        // to reach this stub.
        super("com.google.android.gms.nearby.exposurenotification.internal.ITemporaryExposureKeyListCallback");
        this.source = taskCompletionSource;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Only transaction code 1 is handled. Returning false for other codes leaves them to the
        // binder default.
        if (code != 1) {
            return false;
        }
        // Reads must follow the sender's write order: the status first, then the typed key list.
        Status status = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
        ArrayList list = parcel.createTypedArrayList(TemporaryExposureKey.CREATOR);
        // Checks that no unread data is left after the two values.
        ParcelHelper.enforceNoDataAvail(parcel);
        TaskUtil.trySetResultOrApiException(status, list, this.source);
        return true;
    }
}
