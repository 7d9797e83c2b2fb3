/*
 * Wraps a single deferred call as a Runnable: the integer kind picks one of 29 numbered cases (0
 * to 28), and each case casts target and argument to the types it needs. Any kind outside that
 * range falls through to the default case. Passing objects whose types do not match the chosen
 * case fails with ClassCastException when run() is called, not when the task is built.
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.g44;
import ads_mobile_sdk.i44;

import android.app.Notification;
import android.content.Context;
import android.content.res.Configuration;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.WindowInsets;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.He;
import com.ironsource.Je;
import com.ironsource.Oe;
import com.ironsource.Re;
import com.ironsource.S2;
import com.ironsource.Sg;
import com.ironsource.T9;
import com.ironsource.Ta;
import com.ironsource.Vf;
import com.ironsource.We;
import com.ironsource.We$b;
import com.ironsource.Xe;
import com.ironsource.Xf;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.player.UnityAccessibilityDelegateBase;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerForActivityOrService;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

// Runs one deferred call, selected by kind, on the stored target and argument.
public final class TaskRunnable implements Runnable {
	/**
	 * Picks the switch case in run(). Values 0 to 28 each have their own case, and every other
	 * value goes to default.
	 */
	public final int kind;
	/**
	 * Cast per case. In most cases it is the receiver or first parameter, but in case 15 it is the
	 * byte array to write.
	 */
	public final Object  target;
	public final Object  argument;

	public TaskRunnable(Object target, int kind, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		Object target = this.target;
		int kind = this.kind;
		Object localArg = this.argument;

		switch (kind) {
			case 0: {
				S2.Q((S2)target, (Sg)localArg);
				break;
			}
			case 1: {
				SdkProperties.c((InitializationListener)target, (String)localArg);
				break;
			}
			case 2: {
				SdkProperties.b((IUnityAdsInitializationListener)target, (String)localArg);
				break;
			}
			case 3: {
				T9.b((SessionTask)target, (T9)localArg);
				break;
			}
			case 4: {
				T9.c((IronSourceError)target, (T9)localArg);
				break;
			}
			case 5: {
				Ta.o((LevelPlayAdError)target, (Ta)localArg);
				break;
			}
			case 6: {
				Ta.q((Ta)target, (LevelPlayImpressionDataListener)localArg);
				break;
			}
			case 7: {
				Ta.m((Ta)target, (LevelPlayBannerAdViewListener)localArg);
				break;
			}
			case 8: {
				UnityAccessibilityDelegateBase.a((UnityAccessibilityDelegateBase)target, (Runnable)localArg);
				break;
			}
			case 9: {
				UnityAdsImplementation.a((IUnityAdsLoadListener)target, (String)localArg);
				break;
			}
			case 10: {
				UnityNotificationManager unityNotificationManager = (UnityNotificationManager)target;
				Integer num = (Integer)localArg;
				// The builder is recovered by the Integer id. If nothing comes back, the failure
				// is logged and no notification is sent.
				Notification.Builder builder = unityNotificationManager.e(num);
				if (builder == null) {
					Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
				} else {
					unityNotificationManager.m(builder, num);
				}
				break;
			}
			case 11: {
				UnityPlayer.n((UnityPlayer)target, (WindowInsets)localArg);
				break;
			}
			case 12: {
				UnityPlayer.g((UnityPlayer)target, (Runnable)localArg);
				break;
			}
			case 13: {
				UnityPlayerForActivityOrService.H((UnityPlayerForActivityOrService)target, (Configuration)localArg);
				break;
			}
			case 14: {
				UnityPlayerForActivityOrService.z((UnityPlayerForActivityOrService)target, (String)localArg);
				break;
			}
			case 15: {
				byte[] bytes = (byte[])target;
				ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = (ParcelFileDescriptor.AutoCloseOutputStream)localArg;
				try {
					// A failed write or flush is only logged, not rethrown. The finally block
					// closes the stream in every case and ignores any failure to close.
					autoCloseOutputStream.write(bytes);
					autoCloseOutputStream.flush();
				} catch (IOException e) {
					Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", e);
				} finally {
					try {
						autoCloseOutputStream.close();
					} catch (IOException unused) {
					}
				}
				break;
			}
			case 16: {
				VCCpt.i((VCCpt)target, (String)localArg);
				break;
			}
			case 17: {
				Vf.b((com.ironsource.wg)target, (com.ironsource.environment.thread.a)localArg);
				break;
			}
			case 18: {
				We.e((Re)target, (We)localArg);
				break;
			}
			case 19: {
				We.i((We)target, (Je)localArg);
				break;
			}
			case 20: {
				We$b.c((ResultCallback)target, (Je)localArg);
				break;
			}
			case 21: {
				We$b.b((ResultCallback)target, (He)localArg);
				break;
			}
			case 22: {
				((ads_mobile_sdk.ra)target).onSuccess((LoadResult)localArg);
				break;
			}
			case 23: {
				((DispatchingListener)target).dispatch((LoadResult)localArg);
				break;
			}
			case 24: {
				Xe.b((com.ironsource.lf)target, (Oe)localArg);
				break;
			}
			case 25: {
				Xe.e((Oe)target, (IronSourceError)localArg);
				break;
			}
			case 26: {
				Xf.b((WeakReference)target, (ResultCallback)localArg);
				break;
			}
			case 27: {
				com.mbridge.msdk.config.component.common.metrics.a.c((Context)target, (com.mbridge.msdk.tracker.e)localArg);
				break;
			}
			case 28: {
				com.mbridge.msdk.config.manager.a.h((com.mbridge.msdk.config.manager.callback.a)target, (HashMap)localArg);
				break;
			}
			default: {
				al3 holder = (al3)target;
				ads_mobile_sdk.lx2 request = (ads_mobile_sdk.lx2)localArg;
				i44 processor = holder.a;
				// getClass() forces a NullPointerException if holder.a is null, before the timer
				// starts.
				processor.getClass();
				ads_mobile_sdk.ka metrics = processor.c;
				long startMillis = System.currentTimeMillis();
				try {
					processor.a(processor.a(request));
					long nowMillis = System.currentTimeMillis();
					long elapsed = nowMillis - startMillis;
					// Success is recorded under code 3000 with the elapsed milliseconds. For
					// example, a start at 1000 and an end at 1250 records 250.
					metrics.a.a(3000, elapsed, null, null);
					TaskCompletionSource<Boolean> taskCompletionSource = new TaskCompletionSource<>();
					taskCompletionSource.setResult(Boolean.TRUE);
					taskCompletionSource.getTask();
				} catch (g44 e2) {
					long nowMillis = System.currentTimeMillis();
					long elapsed = nowMillis - startMillis;
					// A g44 reports its own code; any other exception is recorded as 4010. Both
					// rethrow ProcessingException(2), so the code after the try runs only after success.
					metrics.a(e2.a, elapsed, e2);
					throw new ProcessingException(2);
				} catch (Exception e3) {
					metrics.a(4010, System.currentTimeMillis() - startMillis, e3);
					throw new ProcessingException(2);
				}
				// Runs only after the try completes normally. It stores the fixed prefix joined
				// with request.a.y() into holder.h.
				holder.h.set("2.996215036." + request.a.y());
				break;
			}
		}
	}
}
