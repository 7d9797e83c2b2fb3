package com.unity3d.ads.core.domain;

import unnamed.MediationProvider;

/**
 * Maps a mediation name to its provider; null when the name is not recognised.
 */
public interface MediationProviderParser {
    MediationProvider invoke(String name);
}
