/*
 * Wraps one of four static calls in a single Runnable, chosen by kind. Kind 0 calls
 * AdMobInterstitialAdapter.b, 1 calls AdMobRewardedAdapter.a and 2 calls Ib$a.c. Any other value
 * calls InfoCpt.g. The five Object fields carry the arguments, and run casts them back, so the
 * stored values must match the kind or run throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.ironsource.He;
import com.ironsource.Ib$a;
import com.ironsource.adapters.admob.AdMobAdapter;
import com.ironsource.adapters.admob.interstitial.AdMobInterstitialAdapter;
import com.ironsource.adapters.admob.interstitial.AdMobInterstitialListener;
import com.ironsource.adapters.admob.rewarded.AdMobRewardedAdapter;
import com.ironsource.adapters.admob.rewarded.AdMobRewardedListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.mbridge.msdk.config.component.info.InfoCpt;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdapterLoadTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object adapter;
    public final Object data;
    public final Object listener;

    /**
     * Typed constructor for kinds 0 and 1: the first String goes to first, the adapter to adapter
     * and the second String to second, which is the order in which run passes them.
     */
    public AdapterLoadTask(final String first, final AdMobAdapter adMobAdapter, final String second, final AdData adData, final Object listener, final int kind) {
        this.kind = kind;
        this.first = first;
        this.adapter = adMobAdapter;
        this.second = second;
        this.data = adData;
        this.listener = listener;
    }

    /**
     * General constructor: the arguments land in the fields in the order given; e.g. kind 2
     * expects a LevelPlayInitRequest, a He, a Context, a w5 and a LevelPlayInitListener.
     */
    public AdapterLoadTask(final Object first, final Object second, final Object adapter, final Object data, final Object listener, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.adapter = adapter;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AdMobInterstitialAdapter.b((String)this.first, (AdMobAdapter)this.adapter, (String)this.second, (AdData)this.data, (AdMobInterstitialListener)this.listener);
                return;
            }
            case 1: {
                AdMobRewardedAdapter.a((String)this.first, (AdMobAdapter)this.adapter, (String)this.second, (AdData)this.data, (AdMobRewardedListener)this.listener);
                return;
            }
            case 2: {
                Ib$a.c((LevelPlayInitRequest)this.first, (He)this.second, (Context)this.adapter, (com.ironsource.w5)this.data, (LevelPlayInitListener)this.listener);
                return;
            }
            default: {
                InfoCpt.g((InfoCpt)this.first, (com.mbridge.msdk.config.component.info.model.a)this.second, (AtomicBoolean)this.adapter, (go)this.data, (com.mbridge.msdk.config.component.base.b)this.listener);
            }
        }
    }
}
