package com.unity3d.ads.core.domain;

import android.content.Intent;

import java.util.List;

public final class OpenUrlWithFlagsKt {
    /**
     * The URI-grant bits, always stripped from the mask.
     */
    private static final int GRANT_FLAGS = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION;

    // Returns null when a flag needs a newer SDK or when nothing remains once the grant flags are removed.
    public static final Integer maskFor(List<LaunchFlag> flags, int sdkInt) {
        if (flags.isEmpty()) {
            // An empty list means no extra flags, not a failure.
            return 0;
        }
        for (LaunchFlag flag : flags) {
            if (flag.getMinSdk() > sdkInt) {
                return null;
            }
        }
        int combined = 0;
        for (LaunchFlag flag : flags) {
            combined |= flag.getValue();
        }
        // For example, 0x10000001 becomes 0x10000000.
        int mask = combined & ~GRANT_FLAGS;
        if (mask == 0) {
            return null;
        }
        return mask;
    }
}
