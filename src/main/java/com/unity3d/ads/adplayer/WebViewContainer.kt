package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the WebView an [AdPlayer] shows its ad in.
 */
interface WebViewContainer {
    /** `true` once the WebView's render process has gone away. */
    val isRenderProcessGone: StateFlow<Boolean>
}
