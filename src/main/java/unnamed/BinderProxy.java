/*
 * Ties an IBinder to an interface descriptor string by passing both to BinderInterfaceBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderInterfaceBase {
	public BinderProxy(IBinder binder, String descriptor) {
		super(binder, descriptor);
	}
}
