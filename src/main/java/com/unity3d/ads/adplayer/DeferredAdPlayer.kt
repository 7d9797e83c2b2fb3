package com.unity3d.ads.adplayer

import com.unity3d.services.ads.offerwall.OfferwallEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Ad

/**
 * AdPlayer implementation that can be initialized ahead of time and later committed for use.
 */
internal class DeferredAdPlayer(
    override val scope: CoroutineScope,
    ad: Ad,
    private val loadAdViewer: suspend (Ad, (AdPlayer) -> Unit) -> AdPlayer,
) : AdPlayer {

    /**
     * State machine: Selected moves to Loading only through prepare(); Loading ends in Ready or
     * Failed; any stage can become Destroyed, which is final.
     */
    private val stage = MutableStateFlow<Stage>(Stage.Selected(ad))

    // Job of the running load, cancelled by destroy() instead of waiting it out.
    @Volatile
    private var loading: Job? = null

    /**
     * Cold flows: the ready check runs when collection starts, so collecting before prepare()
     * finishes throws.
     */
    override val onShowEvent: Flow<Any> = flow { emitAll(requireAdPlayer().onShowEvent) }
    override val onOfferwallEvent: Flow<Any> = flow { emitAll(requireAdPlayer().onOfferwallEvent) }
    override val onLoadEvent: Flow<Any> = flow { emitAll(requireAdPlayer().onLoadEvent) }

    override val webViewContainer: WebViewContainer
        get() = checkNotNull(getCreatedAdPlayer()) { "AdPlayer was not prepared before use" }.webViewContainer

    /**
     * The [Ad] currently selected for preparation, or `null` once the player is loading,
     * committed or destroyed.
     */
    val currentAd: Ad?
        get() = (stage.value as? Stage.Selected)?.ad

    /**
     * Replaces the selected [Ad] with the result of [refresh]. This only happens while the
     * player is still idle; in any other state the ad is kept.
     *
     * @return `true` when the ad was replaced.
     */
    fun tryRefresh(refresh: (Ad) -> Ad): Boolean =
        stage.getAndUpdate { current -> if (current is Stage.Selected) Stage.Selected(refresh(current.ad)) else current }
            .let { it is Stage.Selected }

    /**
     * `true` once the player has left the idle state, i.e. it started loading, became ready,
     * failed or was destroyed.
     */
    fun isCommittedToShow(): Boolean = stage.value !is Stage.Selected

    /** The underlying [AdPlayer] once its WebView has been created, otherwise `null`. */
    private fun getCreatedAdPlayer(): AdPlayer? = stage.value.player

    /** The [WebViewContainer] of the underlying player, if its WebView has already been created. */
    fun getCreatedWebViewContainer(): WebViewContainer? = getCreatedAdPlayer()?.webViewContainer

    /** The [AdPlayer] once loading has completed successfully, otherwise `null`. */
    private fun getReadyToShowAdPlayer(): AdPlayer? = (stage.value as? Stage.Ready)?.player

    /**
     * Suspends until the stage is Ready, Failed or Destroyed, then returns the player or throws.
     */
    private suspend fun awaitAdPlayer(): AdPlayer {
        // Wait for the first stage that cannot advance any further
        return when (val current = stage.first { it !is Stage.Selected && it !is Stage.Loading }) {
            is Stage.Ready -> current.player
            is Stage.Failed -> throw current.cause
            else -> error("AdPlayer was destroyed")
        }
    }

    private fun requireAdPlayer(): AdPlayer = checkNotNull(getReadyToShowAdPlayer()) {
        "AdPlayer was not prepared before use"
    }

    /**
     * Records a load result only if the stage is still Loading, so destroy() is never overwritten.
     * Returns false when the result was discarded.
     */
    private fun finishLoading(stage: Stage): Boolean =
        this.stage.getAndUpdate { current -> if (current is Stage.Loading) stage else current }
            .let { previous -> previous is Stage.Loading }

    override suspend fun prepare() {
        // Atomic swap: among concurrent callers, only the one that sees Selected starts the load;
        // the others just wait for the result.
        val previous = stage.getAndUpdate { current ->
            if (current is Stage.Selected) {
                Stage.Loading(current.ad)
            } else {
                current
            }
        }

        if (previous is Stage.Selected) {
            // Run the load as a tracked child so destroy() can cancel it
            coroutineScope {
                // coroutineScope returns only after this child finishes, so the stage is already
                // final when the load succeeds or fails.
                loading = launch { load(previous.ad) }
                // destroy() may have run before the job was registered; re-check so it is cancelled
                if (stage.value is Stage.Destroyed) loading?.cancel()
            }
        }

        awaitAdPlayer()
    }

    private suspend fun load(ad: Ad) {
        val result = try {
            Stage.Ready(loadAdViewer(ad) { adPlayer -> onWebViewCreated(adPlayer) })
        } catch (e: CancellationException) {
            // Record the failure so awaiters of this load are released, then rethrow the cancellation.
            finishLoading(Stage.Failed(e))
            throw e
        } catch (e: Throwable) {
            // Non-cancellation errors become Failed, and awaitAdPlayer() rethrows the cause to
            // every waiting caller.
            Stage.Failed(e)
        }

        // The stage moved on (e.g. destroy()) while loading; dispose of the unused player
        if (!finishLoading(result)) {
            (result as? Stage.Ready)?.player?.destroy()
        }
    }

    /**
     * Called from inside loadAdViewer once the WebView exists. It is ignored outside Loading, so a
     * late callback cannot revive a destroyed player.
     */
    internal fun onWebViewCreated(adPlayer: AdPlayer) {
        stage.update { current ->
            if (current is Stage.Loading) {
                // Exposes the player before loading finishes, so the send* calls reach the WebView
                // early.
                Stage.Loading(current.ad, adPlayer)
            } else {
                current
            }
        }
    }

    /**
     * Only requestShow() prepares; show() and dispatchShowCompleted() throw unless the stage is
     * already Ready.
     */
    override suspend fun requestShow(options: Map<String, Any?>?) {
        prepare()
        requireAdPlayer().requestShow(options)
    }

    override fun show(options: ShowOptions) {
        requireAdPlayer().show(options)
    }

    override fun dispatchShowCompleted() {
        requireAdPlayer().dispatchShowCompleted()
    }

    override suspend fun destroy() {
        // A repeated call sees Destroyed, which has no player, so the underlying player is
        // destroyed only once.
        val previous = stage.getAndUpdate { Stage.Destroyed }
        // Cancel the pipeline instead of waiting for ads to load
        loading?.cancel()
        // Covers both Ready and a Loading stage whose WebView is already created; Failed holds no
        // player.
        previous.player?.destroy()
        super.destroy()
    }

    /**
     * Before the WebView exists, these notifications are dropped rather than queued.
     */
    override suspend fun onAllowedPiiChange(piiLabels: ByteArray) {
        getCreatedAdPlayer()?.onAllowedPiiChange(piiLabels)
    }

    override suspend fun onBroadcastEvent(encodedEvent: String) {
        getCreatedAdPlayer()?.onBroadcastEvent(encodedEvent)
    }

    override suspend fun sendActivityDestroyed() {
        getCreatedAdPlayer()?.sendActivityDestroyed()
    }

    override suspend fun sendFocusChange(isFocused: Boolean) {
        getCreatedAdPlayer()?.sendFocusChange(isFocused)
    }

    override suspend fun sendMuteChange(isMuted: Boolean) {
        getCreatedAdPlayer()?.sendMuteChange(isMuted)
    }

    override suspend fun sendOfferwallEvent(event: OfferwallEvent) {
        getCreatedAdPlayer()?.sendOfferwallEvent(event)
    }

    override suspend fun sendPrivacyFsmChange(encodedFsmChangePayload: ByteArray) {
        getCreatedAdPlayer()?.sendPrivacyFsmChange(encodedFsmChangePayload)
    }

    override suspend fun sendUserConsentChange(encodedUserConsent: ByteArray) {
        getCreatedAdPlayer()?.sendUserConsentChange(encodedUserConsent)
    }

    override suspend fun sendVisibilityChange(isVisible: Boolean) {
        getCreatedAdPlayer()?.sendVisibilityChange(isVisible)
    }

    override suspend fun sendVolumeChange(volume: Double) {
        getCreatedAdPlayer()?.sendVolumeChange(volume)
    }

    sealed interface Stage {
        class Selected(val ad: Ad) : Stage
        class Loading(val ad: Ad, override val player: AdPlayer? = null) : Stage
        class Ready(override val player: AdPlayer) : Stage
        class Failed(val cause: Throwable) : Stage
        object Destroyed : Stage

        val player: AdPlayer? get() = null
    }
}
