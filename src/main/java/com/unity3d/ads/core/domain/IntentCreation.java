package com.unity3d.ads.core.domain;

import android.content.Intent;

import java.util.Map;

/**
 * Builds the intent that opens a URL, for an optional package, with the given action and extras.
 */
public interface IntentCreation {
    Intent invoke(String url, String packageName, String action, Map<String, Object> extras);
}
