/*
 * Base for Binder proxies that keeps the remote binder and its interface descriptor. Callers get a
 * parcel with the descriptor already written, add their arguments, and send it one-way, after
 * which the parcel is always recycled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderInterfaceBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BinderInterfaceBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The interface token lets the receiving side check that the request is meant for this
        // descriptor.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void transactAndRecycle(int code, Parcel parcel) {
        try {
            // The call is one-way with no reply parcel, so it does not wait for the remote side
            // and returns no result.
            this.binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw BinderInterfaceBase.<RuntimeException>sneakyThrow(e);
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows the checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original checked exception escapes unchanged;
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
