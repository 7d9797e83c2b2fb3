package com.unity3d.ads.core.domain

import unnamed.InitializationRequest

/**
 * Builds the payload of an initialization request; null when there is none.
 */
public interface GetInitializationRequestPayload {
    public suspend operator fun invoke(): InitializationRequest?
}
