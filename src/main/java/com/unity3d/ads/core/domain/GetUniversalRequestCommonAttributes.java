package com.unity3d.ads.core.domain;

import unnamed.je;

/**
 * May return null when no common attributes are available.
 */
public interface GetUniversalRequestCommonAttributes {
    je invoke(boolean z);
}
