/*
 * Checks that CommonSharedInitializationRequestPayload keeps the payload from its most recent
 * build() and returns it from latest() without building again. The fake builder pops scripted
 * payloads from a deque, first a request and then null, and counts its calls.
 */
package com.unity3d.ads.core.domain

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.InitializationRequest

class CommonSharedInitializationRequestPayloadTest {
    @Test
    fun buildKeepsPayloadThatLatestReturns() = runBlocking {
        val payloads = ArrayDeque(listOf(InitializationRequest(), null))
        var builds = 0
        val shared = CommonSharedInitializationRequestPayload(object : GetInitializationRequestPayload {
            override suspend fun invoke(): InitializationRequest? = payloads.removeFirst().also { builds++ }
        })
        // Nothing is kept before the first build.
        assertNull(shared.latest())
        val built = shared.build()
        assertSame(built, shared.latest())
        assertSame(built, shared.latest())
        // Two latest() calls after one build left the builder at a single call.
        assertEquals(1, builds)
        // A build that gives nothing clears the kept payload.
        assertNull(shared.build())
        assertNull(shared.latest())
    }
}
