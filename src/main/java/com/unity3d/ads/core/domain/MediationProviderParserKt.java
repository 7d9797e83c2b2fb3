/*
 * Maps a mediation name to a short lowercase key. The AdMob, MAX and LevelPlay providers get fixed
 * keys, and any other parse result returns the input name lowercased with Locale.ROOT.
 */
package com.unity3d.ads.core.domain;

import java.util.Locale;

import unnamed.MediationProvider;

public final class MediationProviderParserKt {
    public static final String providerName(MediationProviderParser mediationProviderParser, String name) {
        int ordinal = mediationProviderParser.invoke(name).ordinal();
        if (ordinal == MediationProvider.MEDIATION_PROVIDER_ADMOB.ordinal()) {
            return "admob";
        }
        if (ordinal == MediationProvider.MEDIATION_PROVIDER_MAX.ordinal()) {
            return "max";
        }
        if (ordinal != MediationProvider.MEDIATION_PROVIDER_LEVELPLAY.ordinal()) {
            return name.toLowerCase(Locale.ROOT);
        }
        return "levelplay";
    }
}
