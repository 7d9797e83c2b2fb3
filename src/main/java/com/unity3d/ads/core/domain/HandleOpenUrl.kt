package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject

public interface HandleOpenUrl {
    /**
     * Defaults to a VIEW action with no extras and no chooser.
     */
    public suspend operator fun invoke(
        adObject: AdObject,
        url: String,
        packageName: String?,
        action: String = "android.intent.action.VIEW",
        extras: Map<String, Any>? = null,
        startChooser: Boolean = false
    ): Boolean
}
