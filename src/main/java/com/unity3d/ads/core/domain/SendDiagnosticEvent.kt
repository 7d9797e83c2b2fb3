package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject

/**
 * Sends a named diagnostic event with an optional duration in milliseconds, tags and ad.
 */
public interface SendDiagnosticEvent {
    public suspend operator fun invoke(
        name: String,
        time: Long? = null,
        tags: Map<String, String>? = null,
        adObject: AdObject? = null
    )
}
