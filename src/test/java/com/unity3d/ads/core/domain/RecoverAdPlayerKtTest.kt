/*
 * Checks isRenderProcessGone. For a plain player it reads the flag from the player's web view
 * container. For a DeferredAdPlayer it reports false until prepare() has loaded the inner player,
 * then reads that player's flag.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.DeferredAdPlayer
import com.unity3d.ads.adplayer.RecordingAdPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.Ad

class RecoverAdPlayerKtTest {
    @Test
    fun readsTheContainerFlagAndIsFalseForAnUnpreparedDeferredPlayer() = runBlocking {
        assertTrue(RecoverAdPlayerKt.isRenderProcessGone(RecordingAdPlayer(renderProcessGone = true)))
        assertFalse(RecoverAdPlayerKt.isRenderProcessGone(RecordingAdPlayer(renderProcessGone = false)))

        val gone = RecordingAdPlayer(renderProcessGone = true)
        val deferred = DeferredAdPlayer(CoroutineScope(Job()), Ad()) { _, _ -> gone }
        // Before prepare() the inner player's true flag is not visible, so the result is false.
        assertFalse(RecoverAdPlayerKt.isRenderProcessGone(deferred))
        deferred.prepare()
        assertTrue(RecoverAdPlayerKt.isRenderProcessGone(deferred))
    }
}
