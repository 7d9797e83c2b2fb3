package com.unity3d.ads.core.data.model;

import java.util.Locale;

import unnamed.ad;
import unnamed.lu;

public enum SessionTokenWait {
    STORED,
    ARRIVED,
    INIT_FINISHED,
    DEADLINE;

    private static final lu $ENTRIES = ad.i(values());

    public static lu getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        // Locale.ROOT casing, so INIT_FINISHED always becomes "init_finished".
        String lowerCase = name().toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
