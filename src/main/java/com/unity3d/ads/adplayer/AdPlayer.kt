package com.unity3d.ads.adplayer

import com.unity3d.services.ads.offerwall.OfferwallEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/**
 * A player that shows one ad in a WebView: it is prepared, asked to show, and told of device,
 * privacy and offerwall changes. Its work runs in [scope].
 */
interface AdPlayer {
    val scope: CoroutineScope

    val onShowEvent: Flow<Any>
    val onOfferwallEvent: Flow<Any>
    val onLoadEvent: Flow<Any>

    val webViewContainer: WebViewContainer

    suspend fun prepare()

    suspend fun requestShow(options: Map<String, Any?>?)

    fun show(options: ShowOptions)

    fun dispatchShowCompleted()

    /** Ends the player's work by cancelling its scope. */
    suspend fun destroy() {
        scope.cancel()
    }

    suspend fun onAllowedPiiChange(piiLabels: ByteArray)

    suspend fun onBroadcastEvent(encodedEvent: String)

    suspend fun sendActivityDestroyed()

    suspend fun sendFocusChange(isFocused: Boolean)

    suspend fun sendMuteChange(isMuted: Boolean)

    suspend fun sendOfferwallEvent(event: OfferwallEvent)

    suspend fun sendPrivacyFsmChange(encodedFsmChangePayload: ByteArray)

    suspend fun sendUserConsentChange(encodedUserConsent: ByteArray)

    suspend fun sendVisibilityChange(isVisible: Boolean)

    suspend fun sendVolumeChange(volume: Double)
}
