package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderInterfaceBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BinderInterfaceBase(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    public final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void transactAndRecycle(int i, Parcel parcel) {
        try {
            this.binder.transact(i, parcel, null, 1);
        } catch (RemoteException e) {
            throw BinderInterfaceBase.<RuntimeException>sneakyThrow(e);
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows the checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
