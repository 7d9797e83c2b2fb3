/*
 * Tests AndroidGetUniversalRequestCommonAttributes, built from a configuration supplier and a byte
 * provider called with an integer mode. The asked list records every mode the provider receives.
 * This lets the tests check both the returned bytes and whether the provider was consulted at all.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import unnamed.NativeConfiguration;

public class AndroidGetUniversalRequestCommonAttributesTest {
    private final List<Integer> asked = new ArrayList<>();

    /**
     * Builds a configuration whose only set part is the coherence flag, plus a provider that logs
     * the requested mode and always returns the given bytes.
     */
    private AndroidGetUniversalRequestCommonAttributes attributes(boolean coherence, byte[] bytes) {
        NativeConfiguration configuration = new NativeConfiguration(null, null, new NativeConfiguration.CoherenceConfiguration(coherence));
        return new AndroidGetUniversalRequestCommonAttributes(() -> configuration, mode -> {
            asked.add(mode);
            return bytes;
        });
    }

    @Test
    public void coherenceOnReturnsLibraryBytes() {
        byte[] bytes = {1, 2, 3};
        AndroidGetUniversalRequestCommonAttributes attributes = attributes(true, bytes);
        assertArrayEquals(bytes, attributes.invoke(false).bytes);
        assertArrayEquals(bytes, attributes.invoke(true).bytes);
        // invoke(false) asked for mode 1 and invoke(true) for mode 0, so the boolean maps
        // inversely onto the mode.
        assertEquals(List.of(1, 0), asked);
    }

    @Test
    public void coherenceOffOrNoBytesGivesNull() {
        // With coherence off the provider is never asked. With coherence on but null bytes the
        // result is still null.
        assertNull(attributes(false, new byte[] {1}).invoke(false));
        assertEquals(List.of(), asked);
        assertNull(attributes(true, null).invoke(false));
    }
}
