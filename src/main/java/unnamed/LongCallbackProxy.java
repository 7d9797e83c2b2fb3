/*
 * Binder proxy implementing LongResultCallback over the given IBinder with a fixed interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class LongCallbackProxy extends BinderInterfaceBase implements LongResultCallback {
    public LongCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.nearby.exposurenotification.internal.ILongCallback");
    }
}
