/*
 * Holds a lookup table from enum ordinals to dense case numbers 1 to 5 for switch statements over
 * that enum. Ordinals that are never assigned stay 0.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class FormatSwitchMap {
	public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

	static {
		try {
			// Each store has its own try, so a NoSuchFieldError in one leaves the other entries
			// set.
			$SwitchMap$ads_mobile_sdk$v01$d[3] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			$SwitchMap$ads_mobile_sdk$v01$d[4] = 2;
		} catch (NoSuchFieldError unused) {
		}
		try {
			$SwitchMap$ads_mobile_sdk$v01$d[2] = 3;
		} catch (NoSuchFieldError unused) {
		}
		try {
			$SwitchMap$ads_mobile_sdk$v01$d[5] = 4;
		} catch (NoSuchFieldError unused) {
		}
		try {
			$SwitchMap$ads_mobile_sdk$v01$d[6] = 5;
		} catch (NoSuchFieldError unused) {
		}
	}
}
