/*
 * Reports whether an ad player's WebView render process is gone. A DeferredAdPlayer with no
 * created container, or whose container gives no state flow, reports false. Any other player reads
 * its container's flow directly. The answer is the flow's current value, with no waiting.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.adplayer.AdPlayer;
import com.unity3d.ads.adplayer.DeferredAdPlayer;
import com.unity3d.ads.adplayer.WebViewContainer;

import kotlinx.coroutines.flow.StateFlow;

public final class RecoverAdPlayerKt {
    public static final boolean isRenderProcessGone(AdPlayer adPlayer) {
        StateFlow<Boolean> isRenderProcessGone;
        if (adPlayer instanceof DeferredAdPlayer) {
            WebViewContainer createdWebViewContainer = ((DeferredAdPlayer) adPlayer).getCreatedWebViewContainer();
            if (createdWebViewContainer == null || (isRenderProcessGone = createdWebViewContainer.isRenderProcessGone()) == null) {
                return false;
            }
            return isRenderProcessGone.getValue();
        }
        return adPlayer.getWebViewContainer().isRenderProcessGone().getValue();
    }
}
