/*
 * Supplies the common attributes of a universal request as a ByteString, taken from the coherence
 * library only when the session's native configuration enables coherence.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager;

import unnamed.ByteString;

public final class AndroidGetUniversalRequestCommonAttributes implements GetUniversalRequestCommonAttributes {
    private final CoherenceLibraryManager coherenceLibraryManager;
    private final SessionRepository sessionRepository;

    public AndroidGetUniversalRequestCommonAttributes(SessionRepository sessionRepository, CoherenceLibraryManager coherenceLibraryManager) {
        this.sessionRepository = sessionRepository;
        this.coherenceLibraryManager = coherenceLibraryManager;
    }

    /**
     * Returns null when coherence is disabled or the library returns no bytes. The boolean is
     * inverted into an int argument, so true passes 0 and false passes 1. The whole array is
     * copied into the ByteString.
     */
    @Override
    public ByteString invoke(boolean z) {
        byte[] attributes;
        ByteString byteString = null;
        if (this.sessionRepository.getNativeConfiguration().getCoherenceConfiguration().isEnabled() && (attributes = this.coherenceLibraryManager.getCommonAttributes(!z ? 1 : 0)) != null) {
            byteString = ByteString.copyFrom(attributes, 0, attributes.length);
        }
        return byteString;
    }
}
