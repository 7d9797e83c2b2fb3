package com.unity3d.ads.core.domain;

import java.util.Collection;
import java.util.List;

public final class OpenUrlWithFlagsKt {
    /**
     * 195 is 0xC3; these bits are always stripped from the mask.
     */
    private static final int GRANT_FLAGS = 195;

    // Returns null when a flag needs a newer SDK or when nothing remains once the grant flags are removed.
    public static final Integer maskFor(List<LaunchFlag> list, int i) {
        if (list.isEmpty()) {
            // An empty list means no extra flags, not a failure.
            return 0;
        }
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (LaunchFlag flag : list) {
                if (flag.getMinSdk() > i) {
                    return null;
                }
            }
        }
        int i2 = 0;
        for (LaunchFlag flag : list) {
            i2 |= flag.getValue();
        }
        // For example, 0x10000001 becomes 0x10000000.
        Integer valueOf = Integer.valueOf(i2 & (~GRANT_FLAGS));
        if (valueOf.intValue() == 0) {
            return null;
        }
        return valueOf;
    }
}
