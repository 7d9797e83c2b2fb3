/*
 * Contract that returns common request attributes as a ByteString for a boolean argument.
 */
package com.unity3d.ads.core.domain;

import unnamed.ByteString;

public interface GetUniversalRequestCommonAttributes {
    ByteString invoke(boolean z);
}
