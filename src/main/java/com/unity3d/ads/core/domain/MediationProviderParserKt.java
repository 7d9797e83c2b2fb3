package com.unity3d.ads.core.domain;

import java.util.Locale;

public final class MediationProviderParserKt {
    public static final String providerName(MediationProviderParser mediationProviderParser, String str) {
        // Mapping goes by ordinal, so reordering the provider enum changes the results. Other
        // providers return the input name lowercased.
        int ordinal = mediationProviderParser.invoke(str).ordinal();
        if (ordinal == 2) {
            return "admob";
        }
        if (ordinal == 3) {
            return "max";
        }
        if (ordinal != 4) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            return lowerCase;
        }
        return "levelplay";
    }
}
