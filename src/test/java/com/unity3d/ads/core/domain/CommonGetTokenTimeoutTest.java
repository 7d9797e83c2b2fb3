/*
 * Checks how CommonGetTokenTimeout picks a token timeout and reports its source. timeout() builds
 * a configuration holding an override (enabled flag and value) plus a base timeout. It wires in a
 * stored provider and a parser that knows only "AdMob" and "MAX". The expected order: first the
 * override, when mediation resolves to AdMob and the override is enabled and not 0. Next comes the
 * base timeout unless it is 0, and last a built-in 750 with source DEFAULT.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.assertEquals;

import com.unity3d.ads.MediationInfo;
import java.util.Arrays;
import org.junit.Test;
import unnamed.MediationProvider;
import unnamed.NativeConfiguration;
import unnamed.TokenTimeoutConfig;

public class CommonGetTokenTimeoutTest {
    /**
     * Unknown names parse to null, which sends the choice back to the stored provider.
     */
    private static final MediationProviderParser PARSER = name -> switch (name) {
        case "AdMob" -> MediationProvider.MEDIATION_PROVIDER_ADMOB;
        case "MAX" -> MediationProvider.MEDIATION_PROVIDER_MAX;
        default -> null;
    };

    private static TokenTimeout timeout(boolean enabled, int override, int base, MediationProvider stored, MediationInfo info) {
        NativeConfiguration configuration = new NativeConfiguration(
                new NativeConfiguration.TokenTimeouts(new NativeConfiguration.MediationTimeouts(new TokenTimeoutConfig(enabled, override))),
                new NativeConfiguration.TokenConfiguration(base),
                new NativeConfiguration.CoherenceConfiguration(false));
        // The stored provider is a supplier returning a getter, so it is read through two calls.
        // It matters only when the mediation info is null or its name does not parse.
        return new CommonGetTokenTimeout(() -> configuration, () -> () -> stored, PARSER).invoke(info);
    }

    private static void check(TokenTimeout actual, int timeout, TokenTimeoutSource source) {
        assertEquals(timeout, actual.timeout);
        assertEquals(source, actual.source);
    }

    @Test
    public void admobOverrideWinsWhenEnabledAndPositive() {
        // Parsed AdMob wins over the stored MAX provider, giving 500 from the override.
        check(timeout(true, 500, 1000, MediationProvider.MEDIATION_PROVIDER_MAX, new MediationInfo("AdMob")), 500, TokenTimeoutSource.OVERRIDE);
    }

    @Test
    public void missingOrUnparsedMediationFallsBackToStoredProvider() {
        check(timeout(true, 500, 1000, MediationProvider.MEDIATION_PROVIDER_ADMOB, null), 500, TokenTimeoutSource.OVERRIDE);
        // "Other" parses to null, so the stored AdMob provider applies and the override still
        // wins.
        check(timeout(true, 500, 1000, MediationProvider.MEDIATION_PROVIDER_ADMOB, new MediationInfo("Other")), 500, TokenTimeoutSource.OVERRIDE);
        // A parsed name is used over the stored provider.
        check(timeout(true, 500, 1000, MediationProvider.MEDIATION_PROVIDER_ADMOB, new MediationInfo("MAX")), 1000, TokenTimeoutSource.BASE);
    }

    @Test
    public void unusableOverrideFallsToBaseThenDefault() {
        check(timeout(false, 500, 1000, MediationProvider.MEDIATION_PROVIDER_ADMOB, null), 1000, TokenTimeoutSource.BASE);
        check(timeout(true, 0, 1000, MediationProvider.MEDIATION_PROVIDER_ADMOB, null), 1000, TokenTimeoutSource.BASE);
        // A disabled override and a base of 0 leave only the built-in 750.
        check(timeout(false, 500, 0, MediationProvider.MEDIATION_PROVIDER_ADMOB, null), 750, TokenTimeoutSource.DEFAULT);
        // getEntries() must match values(), order included.
        assertEquals(Arrays.asList(TokenTimeoutSource.values()), TokenTimeoutSource.getEntries());
    }
}
