/*
 * Stand-in for the SDK's session repository: the settings the session holds.
 */
package com.unity3d.ads.core.data.repository;

import unnamed.NativeConfiguration;

public interface SessionRepository {
    NativeConfiguration getNativeConfiguration();
}
