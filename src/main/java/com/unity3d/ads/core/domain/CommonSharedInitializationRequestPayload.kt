/*
 * Builds the initialization request payload on demand and keeps the most recent result, null
 * included, so later readers can get it without rebuilding.
 */
package com.unity3d.ads.core.domain

import java.util.concurrent.atomic.AtomicReference
import unnamed.InitializationRequest

public class CommonSharedInitializationRequestPayload(
    private val getInitializationRequestPayload: GetInitializationRequestPayload
) : SharedInitializationRequestPayload {
    private val latestPayload = AtomicReference<InitializationRequest?>(null)

    override suspend fun build(): InitializationRequest? {
        return getInitializationRequestPayload().also(latestPayload::set)
    }

    /**
     * Returns null until build has completed at least once.
     */
    override fun latest(): InitializationRequest? = latestPayload.get()
}
