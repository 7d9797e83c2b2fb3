package com.unity3d.ads.core.data.model

/**
 * Why a file could not be cached.
 */
public enum class CacheError {
    NETWORK_ERROR,
    TIMEOUT,
    STORAGE_ERROR
}
