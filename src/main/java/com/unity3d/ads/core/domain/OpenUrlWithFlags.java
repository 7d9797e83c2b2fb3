/*
 * Suspend-style contract for opening a URL for an ad with a list of launch flags.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface OpenUrlWithFlags {
    Object invoke(AdObject adObject, String url, List<LaunchFlag> flags, Continuation continuation);
}
