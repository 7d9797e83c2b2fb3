/*
 * Stand-in for the SDK's mediation repository: gives the mediation provider the app uses.
 */
package com.unity3d.ads.core.data.repository;

import kotlin.jvm.functions.Function0;
import unnamed.MediationProvider;

public interface MediationRepository {
    Function0<MediationProvider> getMediationProvider();
}
