/*
 * Factory contract that builds a DisplayRecoverer from a placement id, an ad object, show options
 * and an em.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.ads.core.data.model.AdObject;

import unnamed.em;

public interface DisplayRecovererFactory {
    DisplayRecoverer create(String placementId, AdObject adObject, AndroidShowOptions androidShowOptions, em scope);
}
