/*
 * Checks that providerName turns a mediation name into a lower-case provider label. The parser
 * maps each name onto the MEDIATION_PROVIDER_ constant with the same upper-cased name, and each
 * case expects the label "admob", "max", "levelplay" or "other".
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import unnamed.MediationProvider;

public class MediationProviderParserKtTest {
    @Test
    public void providerNameFollowsOrdinal() {
        // valueOf throws for a name with no matching constant, so every name used here must exist
        // in MediationProvider.
        MediationProviderParser parser = name -> MediationProvider.valueOf("MEDIATION_PROVIDER_" + name.toUpperCase());
        assertEquals("admob", MediationProviderParserKt.providerName(parser, "AdMob"));
        assertEquals("max", MediationProviderParserKt.providerName(parser, "Max"));
        assertEquals("levelplay", MediationProviderParserKt.providerName(parser, "LevelPlay"));
        assertEquals("other", MediationProviderParserKt.providerName(parser, "Other"));
    }
}
