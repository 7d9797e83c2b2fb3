/*
 * Exercises DeferredAdPlayer, which wraps a suspending loader and builds the real AdPlayer when
 * prepare() is called. The loader receives the ad and a callback for reporting the player it
 * creates. Each test builds the wrapper through deferred() with a loader that returns or reports a
 * RecordingAdPlayer, then checks which calls reach that player. The tests cover a single load
 * across repeated prepare() calls, rethrown loader failures, use before prepare(), and destroy()
 * after the load, during it, and against a loader that finishes only after destroy().
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.util.concurrent.CountDownLatch
import unnamed.Ad

class DeferredAdPlayerTest {
    /**
     * Each wrapper gets a fresh Job-based scope and a new Ad, so no test shares load state with
     * another.
     */
    private fun deferred(load: suspend (Ad, (AdPlayer) -> Unit) -> AdPlayer) =
        DeferredAdPlayer(CoroutineScope(Job()), Ad(), load)

    /**
     * Runs block and returns whatever it throws. If block completes normally the test fails. The
     * trailing throw only satisfies the Throwable return type, since fail() already throws.
     */
    private suspend fun failureOf(block: suspend () -> Unit): Throwable {
        try {
            block()
        } catch (e: Throwable) {
            return e
        }
        fail("expected a failure")
        throw AssertionError()
    }

    @Test
    fun prepareLoadsOnceAndCallsReachTheLoadedPlayer() = runBlocking {
        val loaded = RecordingAdPlayer()
        var loads = 0
        // The loader counts its invocations so the test can show that two prepare() calls share
        // one load.
        val player = deferred { _, _ -> loads++; loaded }
        val refreshed = Ad()

        // Before prepare() the wrapper accepts a refresh, exposes the refreshed ad as currentAd,
        // and is not yet committed to show.
        assertTrue(player.tryRefresh { refreshed })
        assertSame(refreshed, player.currentAd)
        assertFalse(player.isCommittedToShow())

        player.prepare()
        player.prepare()
        player.requestShow(mapOf("a" to 1))
        player.show(object : ShowOptions {})
        player.sendVolumeChange(0.5)
        player.onBroadcastEvent("e")

        assertEquals(1, loads)
        // The recorded list has no "prepare" entry, so the two prepare() calls were not passed on
        // to the loaded player, while each later call arrived in order.
        assertEquals(listOf("requestShow {a=1}", "show", "volume 0.5", "broadcast e"), loaded.calls)
        assertSame(loaded.webViewContainer, player.webViewContainer)
        // After the show calls the wrapper is committed, has dropped currentAd, and refuses
        // further refreshes, so currentAd stays null.
        assertTrue(player.isCommittedToShow())
        assertNull(player.currentAd)
        assertFalse(player.tryRefresh { Ad() })
        assertNull(player.currentAd)
    }

    @Test
    fun loaderFailureIsRethrownAndUnpreparedUseThrows() = runBlocking {
        val boom = IllegalArgumentException("boom")
        val failing = deferred { _, _ -> throw boom }
        // The loader's exception reaches the caller of prepare() as the same instance, and a later
        // requestShow() surfaces that same instance too.
        assertSame(boom, failureOf { failing.prepare() })
        assertSame(boom, failureOf { failing.requestShow(null) })

        val unprepared = deferred { _, _ -> RecordingAdPlayer() }
        // show() without a prior prepare() fails with a fixed message.
        val error = failureOf { unprepared.show(object : ShowOptions {}) }
        assertEquals("AdPlayer was not prepared before use", error.message)
        // Before the WebView exists, send calls are dropped without loading.
        unprepared.sendMuteChange(true)
        assertFalse(unprepared.isCommittedToShow())
    }

    @Test
    fun destroyDestroysTheLoadedPlayerOnce() = runBlocking {
        val loaded = RecordingAdPlayer()
        val player = deferred { _, _ -> loaded }
        player.prepare()
        player.destroy()
        // The second destroy() must not destroy the loaded player again.
        player.destroy()
        assertEquals(1, loaded.destroyed)
        // After destroy the wrapper treats itself as unprepared again.
        assertEquals("AdPlayer was not prepared before use", failureOf { player.dispatchShowCompleted() }.message)
    }

    @Test
    fun destroyDuringLoadCancelsItAndDestroysTheCreatedPlayer() = runBlocking {
        val created = RecordingAdPlayer()
        val started = CompletableDeferred<Unit>()
        var cancelled = false
        // The loader reports its player and then suspends until cancelled, so the wrapper holds a
        // player whose load never finishes. The finally block records the cancellation.
        val player = deferred { _, onCreated ->
            onCreated(created)
            started.complete(Unit)
            try {
                awaitCancellation()
            } finally {
                cancelled = true
            }
        }
        // prepare() runs as a child coroutine on runBlocking's single thread. started.await()
        // yields until the loader has reported its player and reached awaitCancellation().
        val preparing = async { failureOf { player.prepare() } }
        started.await()
        // The created WebView receives send calls while the load is still running.
        player.sendFocusChange(true)
        player.destroy()

        // Cancelling the pending load makes prepare() fail with the destroyed message. The player
        // reported through the callback is still destroyed, exactly once.
        assertEquals("AdPlayer was destroyed", preparing.await().message)
        assertTrue(cancelled)
        assertEquals(listOf("focus true"), created.calls)
        assertEquals(1, created.destroyed)
    }

    @Test
    fun playerFinishedAfterDestroyIsDisposed() = runBlocking {
        val late = RecordingAdPlayer()
        val entered = CompletableDeferred<Unit>()
        val release = CountDownLatch(1)
        // The loader blocks instead of suspending, so it returns its player after destroy().
        val player = deferred { _, _ -> entered.complete(Unit); release.await(); late }
        // Runs on Dispatchers.Default because the loader blocks a thread. On runBlocking's own
        // thread, release.await() would stall destroy() and countDown() forever.
        val preparing = async(Dispatchers.Default) { failureOf { player.prepare() } }
        entered.await()
        player.destroy()
        release.countDown()

        // Although the loader completed, prepare() still reports destruction, and the late player
        // is destroyed rather than kept.
        assertEquals("AdPlayer was destroyed", preparing.await().message)
        assertEquals(1, late.destroyed)
    }
}
