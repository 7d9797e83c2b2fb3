package com.unity3d.ads.core.domain;

import com.unity3d.ads.MediationInfo;

/**
 * Gives how long to wait for a bidding token, for the given mediation (which may be null).
 */
public interface GetTokenTimeout {
    TokenTimeout invoke(MediationInfo mediationInfo);
}
