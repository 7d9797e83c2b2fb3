/*
 * Checks maskFor, which combines a list of LaunchFlag values into one intent flag mask for a given
 * SDK level. It returns null when the list cannot be used.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class OpenUrlWithFlagsKtTest {
    @Test
    public void maskOrsFlagsAndStripsGrantBits() {
        // NEW_TASK | GRANT_READ_URI_PERMISSION, and CLEAR_TOP | GRANT_PERSISTABLE_URI_PERMISSION
        Integer mask = OpenUrlWithFlagsKt.maskFor(Arrays.asList(
                new LaunchFlag(0x10000001, 1), new LaunchFlag(0x04000040, 30)), 30);
        // ORing the two values gives 0x14000041. Clearing the grant bits 0x1 and 0x40 leaves
        // 0x14000000.
        assertEquals(Integer.valueOf(0x14000000), mask);
    }

    @Test
    public void maskIsZeroForNoFlagsAndNullWhenRefused() {
        // An empty list gives 0, not null, so null stays reserved for refusal.
        assertEquals(Integer.valueOf(0), OpenUrlWithFlagsKt.maskFor(Collections.emptyList(), 30));
        // A flag that needs a newer SDK refuses the whole list.
        assertNull(OpenUrlWithFlagsKt.maskFor(Arrays.asList(
                new LaunchFlag(0x10000000, 1), new LaunchFlag(0x400, 31)), 30));
        // Only grant bits: nothing remains.
        assertNull(OpenUrlWithFlagsKt.maskFor(Arrays.asList(
                new LaunchFlag(0x1, 1), new LaunchFlag(0x82, 1)), 30));
    }
}
