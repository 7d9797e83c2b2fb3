/*
 * Builds a DisplayRecovererFactory whose lambda captures the session, focus, orientation,
 * diagnostic and context dependencies once, then forwards each create request to a private helper.
 * The helper checks the session's feature flag and then the application context, builds a
 * DisplayRecoverer and starts it on the caller's scope before handing it back.
 */
package com.unity3d.ads.adplayer;

import android.content.Context;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.repository.FocusRepository;
import com.unity3d.ads.core.data.repository.OrientationRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.services.core.properties.ApplicationContextProvider;

import unnamed.em;

public final class DisplayRecovererKt {
    public static final DisplayRecovererFactory displayRecovererFactory(SessionRepository sessionRepository, FocusRepository focusRepository, SendDiagnosticEvent sendDiagnosticEvent, ApplicationContextProvider applicationContextProvider, OrientationRepository orientationRepository) {
        // Each create call builds a new recoverer or returns null.
        return (placementId, adObject, showOptions, scope) -> createDisplayRecovererOrNull(sessionRepository, applicationContextProvider, focusRepository, sendDiagnosticEvent, orientationRepository, placementId, adObject, showOptions, scope);
    }

    /**
     * Returns null when the feature flag disables display recovery or no application context
     * exists.
     */
    private static final DisplayRecoverer createDisplayRecovererOrNull(SessionRepository sessionRepository, ApplicationContextProvider applicationContextProvider, FocusRepository focusRepository, SendDiagnosticEvent sendDiagnosticEvent, OrientationRepository orientationRepository, String placementId, AdObject adObject, AndroidShowOptions androidShowOptions, em scope) {
        // The flag is read on every create call, so each request sees the flags the session holds
        // at that moment, not at factory construction.
        if (!sessionRepository.getFeatureFlags().getDisplayRecoveryEnabled()) {
            return null;
        }
        // Checked only after the flag, so a disabled flag returns null without querying the
        // context provider.
        Context applicationContext = applicationContextProvider.getApplicationContext();
        if (applicationContext == null) {
            return null;
        }
        // The constructor takes placement and ad object first and show options last, unlike the
        // helper's parameter order.
        DisplayRecoverer displayRecoverer = new DisplayRecoverer(placementId, adObject, sessionRepository, focusRepository, sendDiagnosticEvent, applicationContext, orientationRepository, androidShowOptions);
        // Started on the caller's scope before returning, so callers never receive an unstarted
        // recoverer.
        displayRecoverer.start(scope);
        return displayRecoverer;
    }
}
