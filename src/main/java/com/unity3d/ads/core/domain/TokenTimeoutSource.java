/*
 * Records where CommonGetTokenTimeout took its timeout from: the override, the base configuration
 * or the fixed default.
 */
package com.unity3d.ads.core.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TokenTimeoutSource {
    OVERRIDE,
    BASE,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
