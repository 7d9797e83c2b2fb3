package com.unity3d.ads.core.data.model;

import unnamed.ad;
import unnamed.lu;

public enum LoadAdType {
    /**
     * Ordinals follow declaration order, so reordering constants changes them.
     */
    FULLSCREEN,
    REWARDED_OFFERS;

    private static final lu $ENTRIES = ad.i(values());

    public static lu getEntries() {
        return $ENTRIES;
    }
}
