/*
 * Declares a suspending handler that opens a URL for an ad, defaulting to a view intent with no
 * chooser, and returns success.
 */
package com.unity3d.ads.core.domain

import android.content.Intent
import com.unity3d.ads.core.data.model.AdObject

public interface HandleOpenUrl {
    public suspend operator fun invoke(
        adObject: AdObject,
        url: String,
        packageName: String?,
        action: String = Intent.ACTION_VIEW,
        extras: Map<String, Any>? = null,
        startChooser: Boolean = false
    ): Boolean
}
