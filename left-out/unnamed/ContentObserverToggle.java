/*
 * Holds four lazily created shared instances, one for each mode 0 to 3, and switches a periodic
 * scheduler on or off according to the mode. Each static getter builds its instance on the first
 * call and returns that same object afterwards. setEnabled picks the scheduler by mode. Turning it
 * on starts the scheduler. Turning it off removes the pending tick runnable from the scheduler's
 * static Handler and sets that handler to null, so a later start begins from a fresh handler.
 */
package unnamed;

import ads_mobile_sdk.z34;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class ContentObserverToggle implements ToggleCallback, StateCallback, LifecycleCallback, ActivationCallback {
	public static ContentObserverToggle scheduler0;
	public static ContentObserverToggle scheduler1;
	public static ContentObserverToggle scheduler2;
	public static ContentObserverToggle scheduler3;
	public final int mode;
	public final Object config;
	public Object observerToken;
	public ContentObserver observer;
	public float level;

	/**
	 * For mode 0, the first call builds the instance from IntegerHolder values 13 and 20, and
	 * later calls return it unchanged.
	 */
	public static ContentObserverToggle getScheduler0() {
		if (scheduler0 == null) {
			IntegerHolder controllerProvider = new IntegerHolder(13);
			IntegerHolder configProvider = new IntegerHolder(20);
			scheduler0 = new ContentObserverToggle(configProvider, 0, controllerProvider);
		}
		return scheduler0;
	}

	public static ContentObserverToggle getScheduler1() {
		if (scheduler1 == null) {
			IntegerHolder2 controllerProvider = new IntegerHolder2(11);
			IntegerHolder2 configProvider = new IntegerHolder2(20);
			scheduler1 = new ContentObserverToggle(configProvider, 1, controllerProvider);
		}
		return scheduler1;
	}

	public static ContentObserverToggle getScheduler2() {
		if (scheduler2 == null) {
			IntegerHolder controllerProvider = new IntegerHolder(12);
			IntegerHolder configProvider = new IntegerHolder(18);
			scheduler2 = new ContentObserverToggle(configProvider, 2, controllerProvider);
		}

		return scheduler2;
	}

	public static ContentObserverToggle getScheduler3() {
		if (scheduler3 == null) {
			IntegerHolder controllerProvider = new IntegerHolder(14);
			IntegerHolder configProvider = new IntegerHolder(21);
			scheduler3 = new ContentObserverToggle(configProvider, 3, controllerProvider);
		}

		return scheduler3;
	}

	public ContentObserverToggle(Object configProvider, int mode, Object controllerProvider) {
		this.mode = mode;
		// level starts at zero for every instance.
		this.level = 0f;
		this.config = controllerProvider;
	}

	/** Starts or stops the periodic callbacks of the scheduler selected by the mode. */
	@Override
	public final void setEnabled(boolean enabled) {
		// Any mode other than 0, 1 or 2 falls through to the last branch, so mode 3 and any
		// out-of-range mode drive the impression scheduler.
		int mode = this.mode;
		if (mode == 0) {
			if (enabled) {
				// The result of getClass() is unused; the call dereferences the instance field,
				// which throws NullPointerException if that field is null.
				ViewabilityScheduler.instance.getClass();
				ViewabilityScheduler.start();
				return;
			}
			ViewabilityScheduler.instance.getClass();
			Handler handler = ViewabilityScheduler.handler;
			if (handler != null) {
				handler.removeCallbacks(ViewabilityScheduler.tickRunnable);
				ViewabilityScheduler.handler = null;
			}
		} else if (mode == 1) {
			if (enabled) {
				z34.g.getClass();
				// A handler is created only when none exists, so repeated enables do not post
				// duplicate runnables. z34.j runs at once on the main looper, and z34.k runs 200
				// ms later.
				if (z34.i == null) {
					Looper looper = Looper.getMainLooper();
					z34.i = new Handler(looper);
					z34.i.post(z34.j);
					z34.i.postDelayed(z34.k, 200);
				}
				return;
			}
			z34.g.getClass();
			Handler handler = z34.i;
			if (handler != null) {
				// Only z34.k is removed here; clearing z34.i lets the next enable build a new
				// handler.
				handler.removeCallbacks(z34.k);
				z34.i = null;
			}
		} else if (mode == 2) {
			if (enabled) {
				ClickScheduler.instance.getClass();
				ClickScheduler.start();
				return;
			}
			ClickScheduler.instance.getClass();
			Handler handler = ClickScheduler.handler;
			if (handler != null) {
				handler.removeCallbacks(ClickScheduler.tickRunnable);
				ClickScheduler.handler = null;
			}
		} else {
			if (enabled) {
				ImpressionScheduler.instance.getClass();
				ImpressionScheduler.start();
				return;
			}
			ImpressionScheduler.instance.getClass();
			Handler handler = ImpressionScheduler.handler;
			if (handler != null) {
				handler.removeCallbacks(ImpressionScheduler.tickRunnable);
				ImpressionScheduler.handler = null;
			}
		}
	}

}
