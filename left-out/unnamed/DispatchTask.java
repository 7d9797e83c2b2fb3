/*
 * Wraps one deferred call as a Runnable so it can be posted to an executor or handler. The run()
 * method holds up to three arguments and the kind that selects which static method receives them.
 * Each kind fixes the casts applied to receiver and arguments, so a task must be built with
 * objects matching its kind or run() fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.ironsource.D;
import com.ironsource.K2;
import com.ironsource.L2;
import com.ironsource.L2$b;
import com.ironsource.Qe;
import com.ironsource.Va;
import com.ironsource.We;
import com.ironsource.We$b;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.mbridge.msdk.config.component.load.LoadCpt;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.unity3d.mediation.rewarded.LevelPlayReward;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 7 have their own cases, and any other value,
     * including 8, takes the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixes kind 8, which reaches the default branch calling ob.i with the same four values in
     * constructor order.
     */
    public DispatchTask(com.ironsource.pd pdVar, LevelPlayReward levelPlayReward, String str, com.ironsource.d1.a aVar) {
        this.kind = 8;
        this.receiver = pdVar;
        this.firstArg = levelPlayReward;
        this.secondArg = str;
        this.thirdArg = aVar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Several branches pass thirdArg before secondArg, matching the order the generic
                // constructor takes them in.
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) this.receiver, (JSONObject) this.firstArg, (NativeAdSmashListener) this.thirdArg, (String) this.secondArg);
                return;
            case 1:
                L2$b.b((L2) this.receiver, (D) this.firstArg, (com.ironsource.ch) this.thirdArg, (K2) this.secondArg);
                return;
            case 2:
                L2$b.c((L2) this.receiver, (D) this.firstArg, (com.ironsource.ch) this.thirdArg, (com.ironsource.q2) this.secondArg);
                return;
            case 3:
                LevelPlayNativeAd.b((LevelPlayNativeAd) this.receiver, (AdapterNativeAdData) this.firstArg, (AdapterNativeAdViewBinder) this.thirdArg, (AdInfo) this.secondArg);
                return;
            case 4:
                LoadCpt.g((LoadCpt) this.receiver, (String) this.secondArg, (com.mbridge.msdk.config.component.load.model.a) this.firstArg, (com.mbridge.msdk.config.component.base.b) this.thirdArg);
                return;
            case 5:
                Va.b((Va) this.receiver, (com.ironsource.c3) this.firstArg, (com.ironsource.w3) this.thirdArg, (Long) this.secondArg);
                return;
            case 6:
                We.d((We) this.receiver, (Context) this.firstArg, (Qe) this.thirdArg, (We$b) this.secondArg);
                return;
            case 7:
                WeiCpt.j((WeiCpt) this.receiver, (com.mbridge.msdk.config.component.wei.model.a) this.firstArg, (ComponentWebView) this.thirdArg, (com.mbridge.msdk.config.component.base.b) this.secondArg);
                return;
            default:
                // Covers kind 8 and also any unexpected kind, so a wrong kind still runs this call
                // and then fails on the casts.
                com.ironsource.ob.i((com.ironsource.pd) this.receiver, (LevelPlayReward) this.firstArg, (String) this.secondArg, (com.ironsource.d1.a) this.thirdArg);
                return;
        }
    }

    /**
     * Arguments arrive as receiver, firstArg, thirdArg, secondArg, kind. Keep that order when
     * building a task for a given branch.
     */
    public DispatchTask(Object receiver, Object firstArg, Object thirdArg, Object secondArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes kind 4, whose branch passes the String second, ahead of the model and the component.
     */
    public DispatchTask(LoadCpt loadCpt, String str, com.mbridge.msdk.config.component.load.model.a aVar, com.mbridge.msdk.config.component.base.b bVar) {
        this.kind = 4;
        this.receiver = loadCpt;
        this.secondArg = str;
        this.firstArg = aVar;
        this.thirdArg = bVar;
    }
}
