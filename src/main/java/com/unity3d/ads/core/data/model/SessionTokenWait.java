/*
 * Four session token wait states; toString lowercases the name with Locale.ROOT, so INIT_FINISHED
 * prints as init_finished whatever the device locale.
 */
package com.unity3d.ads.core.data.model;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionTokenWait {
    STORED,
    ARRIVED,
    INIT_FINISHED,
    DEADLINE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
