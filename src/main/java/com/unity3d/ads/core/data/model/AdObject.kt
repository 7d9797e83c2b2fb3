package com.unity3d.ads.core.data.model

import kotlinx.coroutines.CoroutineScope

/**
 * A loaded ad; work that outlives a single call, such as optional asset caching, runs in its scope.
 */
public class AdObject(public val adScope: CoroutineScope)
