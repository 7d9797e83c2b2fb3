package com.unity3d.ads.core.domain;

import unnamed.ad;
import unnamed.lu;

/**
 * Records which rule in CommonGetTokenTimeout chose the timeout.
 */
public enum TokenTimeoutSource {
    OVERRIDE,
    BASE,
    DEFAULT;

    private static final lu $ENTRIES = ad.i(values());

    public static lu getEntries() {
        return $ENTRIES;
    }
}
