/*
 * Single callback that routes by variant: 0 passes the argument as a Throwable to
 * WebViewAdPlayer.b, and any other value passes it as a StorageEventInfo to WebViewAdPlayer.i. An
 * argument of the wrong type fails the cast with ClassCastException.
 */
package unnamed;

import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.services.core.device.StorageEventInfo;

public final class AdPlayerCallback implements Function1 {
    public final int variant;
    public final WebViewAdPlayer adPlayer;

    public AdPlayerCallback(WebViewAdPlayer webViewAdPlayer, int variant) {
        this.variant = variant;
        this.adPlayer = webViewAdPlayer;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                return WebViewAdPlayer.b(this.adPlayer, (Throwable) argument);
            default:
                return WebViewAdPlayer.i(this.adPlayer, (StorageEventInfo) argument);
        }
    }
}
