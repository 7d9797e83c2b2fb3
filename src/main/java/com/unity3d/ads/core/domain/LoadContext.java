/*
 * Holds per-load state: a start time fixed at construction and an ad object that is null until
 * set. The ad object is volatile, so a value set on one thread is seen by readers on other
 * threads.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

import unnamed.MonotonicTimeMark;

public final class LoadContext {
    private volatile AdObject adObject;
    private final MonotonicTimeMark startTime;

    public LoadContext(MonotonicTimeMark startTime) {
        this.startTime = startTime;
    }

    public final AdObject getAdObject() {
        return this.adObject;
    }

    public final MonotonicTimeMark getStartTime() {
        return this.startTime;
    }

    public final void setAdObject(AdObject adObject) {
        this.adObject = adObject;
    }
}
