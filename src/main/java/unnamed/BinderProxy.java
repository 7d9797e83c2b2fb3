package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BaseBinderProxy {
	public BinderProxy(IBinder binder, String descriptor) {
		super(binder, descriptor);
	}
}
