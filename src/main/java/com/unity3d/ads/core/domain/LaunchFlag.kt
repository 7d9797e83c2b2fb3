/*
 * Pairs an integer flag value with the minimum SDK level it needs.
 */
package com.unity3d.ads.core.domain

public data class LaunchFlag(
    val value: Int,
    val minSdk: Int
)
