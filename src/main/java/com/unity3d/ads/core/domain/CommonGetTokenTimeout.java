/*
 * Chooses a token timeout and tags where it came from. The mediation provider is parsed from the
 * given info's name, with the repository's provider as fallback. An enabled, positive mediation
 * override wins only when that provider is AdMob. Otherwise a positive base timeout from the token
 * configuration is used, and failing that, the fixed value 750.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.MediationInfo;
import com.unity3d.ads.core.data.repository.MediationRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;

import unnamed.MediationProvider;
import unnamed.NativeConfiguration;
import unnamed.TokenTimeoutConfig;

public final class CommonGetTokenTimeout implements GetTokenTimeout {
    private final MediationProviderParser mediationProviderParser;
    private final MediationRepository mediationRepository;
    private final SessionRepository sessionRepository;

    public CommonGetTokenTimeout(SessionRepository sessionRepository, MediationRepository mediationRepository, MediationProviderParser mediationProviderParser) {
        this.sessionRepository = sessionRepository;
        this.mediationRepository = mediationRepository;
        this.mediationProviderParser = mediationProviderParser;
    }

    @Override
    public TokenTimeout invoke(MediationInfo mediationInfo) {
        NativeConfiguration nativeConfiguration = this.sessionRepository.getNativeConfiguration();
        MediationProvider mediationProvider = mediationInfo == null ? null : this.mediationProviderParser.invoke(mediationInfo.getName());
        // This fallback covers both a null mediationInfo and a null result from the parser.
        if (mediationProvider == null) {
            mediationProvider = this.mediationRepository.getMediationProvider().invoke();
        }
        TokenTimeoutConfig override = nativeConfiguration.getTokenTimeouts().getMediation().getOverride();
        int baseTimeoutMillis = nativeConfiguration.getTokenConfiguration().getBaseTimeoutMillis();
        // For example, an enabled override of 1200 with a MAX provider falls through to the base
        // timeout; if the base is 0, the result is 750 with source DEFAULT.
        if (override.isEnabled() && override.getTimeout() > 0 && mediationProvider == MediationProvider.MEDIATION_PROVIDER_ADMOB) {
            return new TokenTimeout(override.getTimeout(), TokenTimeoutSource.OVERRIDE);
        } else if (baseTimeoutMillis > 0) {
            return new TokenTimeout(baseTimeoutMillis, TokenTimeoutSource.BASE);
        } else {
            return new TokenTimeout(750, TokenTimeoutSource.DEFAULT);
        }
    }
}
