/*
 * Two ad load types, fullscreen and rewarded offers, with getEntries exposing them as EnumEntries.
 */
package com.unity3d.ads.core.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadAdType {
    FULLSCREEN,
    REWARDED_OFFERS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
