package com.unity3d.ads.core.data.model;

import java.util.Locale;

import unnamed.ad;
import unnamed.lu;

public enum HeaderBiddingTokenType {
    FULL,
    INIT,
    LIMITED;

    private static final lu $ENTRIES = ad.i(values());

    public static lu getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        // Locale.ROOT keeps "init" stable; a Turkish locale would lowercase INIT with a dotless i.
        String lowerCase = name().toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
