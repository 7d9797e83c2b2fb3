/*
 * Contract to build an initialization request asynchronously and to return the latest request.
 */
package com.unity3d.ads.core.domain;

import unnamed.InitializationRequest;
import kotlin.coroutines.Continuation;

public interface SharedInitializationRequestPayload {
    Object build(Continuation continuation);

    InitializationRequest latest();
}
