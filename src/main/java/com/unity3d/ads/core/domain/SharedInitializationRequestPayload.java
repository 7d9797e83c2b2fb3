package com.unity3d.ads.core.domain;

import unnamed.c70;
import unnamed.nl;

public interface SharedInitializationRequestPayload {
    /**
     * build suspends through the continuation; latest returns without suspending.
     */
    Object build(nl continuation);

    c70 latest();
}
