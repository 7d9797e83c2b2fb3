package com.unity3d.ads.core.data.model

/**
 * The outcome of caching one file.
 */
public sealed class CacheResult {
    public object Success : CacheResult()

    public class Failure(public val error: CacheError) : CacheResult()
}
