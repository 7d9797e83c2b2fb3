/*
 * Abstract base whose constructor passes null and false to its superclass.
 */
package unnamed;

import ads_mobile_sdk.gf1;

public abstract class EmptyBase extends gf1 {
	public EmptyBase() {
		super(null, false);
	}
}
