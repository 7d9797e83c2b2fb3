/*
 * Lists three header bidding token types; toString lowercases the name with Locale.ROOT, so
 * LIMITED prints as limited on every device locale.
 */
package com.unity3d.ads.core.data.model;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HeaderBiddingTokenType {
    FULL,
    INIT,
    LIMITED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
