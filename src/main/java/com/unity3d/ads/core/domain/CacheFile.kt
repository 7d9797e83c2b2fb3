package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CacheResult
import java.io.File

/**
 * Downloads a file for an ad into the cache, within the timeout.
 */
public interface CacheFile {
    public suspend operator fun invoke(
        fileUrl: String,
        adObject: AdObject,
        destinationDir: File?,
        timeout: Int,
        canSkip: Boolean
    ): CacheResult
}
