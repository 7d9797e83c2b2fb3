/*
 * Stand-in for the SDK's coherence library: gives the common request attributes as bytes, or null.
 */
package com.unity3d.ads.core.domain.coherence;

public interface CoherenceLibraryManager {
    byte[] getCommonAttributes(int mode);
}
