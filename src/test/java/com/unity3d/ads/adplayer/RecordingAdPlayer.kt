/*
 * Fake AdPlayer for tests. Each forwarded call appends a short text entry to calls, destroy()
 * counts itself in destroyed, and every event flow is empty. The constructor's render-process flag
 * seeds the container's isRenderProcessGone state flow, which tests read through webViewContainer.
 */
package com.unity3d.ads.adplayer

import com.unity3d.services.ads.offerwall.OfferwallEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

/** Test player that records the calls it receives. */
class RecordingAdPlayer(renderProcessGone: Boolean = false) : AdPlayer {
    /**
     * Entries keep call order and embed the argument's string form, so tests compare exact strings
     * such as "volume 0.5" or "requestShow {a=1}".
     */
    val calls = mutableListOf<String>()
    var destroyed = 0

    /**
     * Each instance owns its own scope backed by a fresh Job.
     */
    override val scope = CoroutineScope(Job())
    override val onShowEvent: Flow<Any> = emptyFlow()
    override val onOfferwallEvent: Flow<Any> = emptyFlow()
    override val onLoadEvent: Flow<Any> = emptyFlow()
    /**
     * A new container object per player, so tests can check identity with assertSame against a
     * wrapper's container.
     */
    override val webViewContainer = object : WebViewContainer {
        override val isRenderProcessGone = MutableStateFlow(renderProcessGone)
    }

    /**
     * prepare is recorded like every other call, so a test that finds no "prepare" entry proves it
     * was never forwarded.
     */
    override suspend fun prepare() { calls += "prepare" }
    override suspend fun requestShow(options: Map<String, Any?>?) { calls += "requestShow $options" }
    override fun show(options: ShowOptions) { calls += "show" }
    override fun dispatchShowCompleted() { calls += "dispatchShowCompleted" }
    /**
     * The count rises before the interface's default destroy() runs, so it is counted even if that
     * default throws.
     */
    override suspend fun destroy() { destroyed++; super.destroy() }
    override suspend fun onAllowedPiiChange(piiLabels: ByteArray) { calls += "pii" }
    override suspend fun onBroadcastEvent(encodedEvent: String) { calls += "broadcast $encodedEvent" }
    override suspend fun sendActivityDestroyed() { calls += "activityDestroyed" }
    override suspend fun sendFocusChange(isFocused: Boolean) { calls += "focus $isFocused" }
    override suspend fun sendMuteChange(isMuted: Boolean) { calls += "mute $isMuted" }
    override suspend fun sendOfferwallEvent(event: OfferwallEvent) { calls += "offerwall" }
    override suspend fun sendPrivacyFsmChange(encodedFsmChangePayload: ByteArray) { calls += "fsm" }
    override suspend fun sendUserConsentChange(encodedUserConsent: ByteArray) { calls += "consent" }
    override suspend fun sendVisibilityChange(isVisible: Boolean) { calls += "visible $isVisible" }
    override suspend fun sendVolumeChange(volume: Double) { calls += "volume $volume" }
}
