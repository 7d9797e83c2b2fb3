/*
 * Stand-in for the SDK's mediation info: the name of the mediation the app reports.
 */
package com.unity3d.ads;

public final class MediationInfo {
    private final String name;

    public MediationInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
