/*
 * Single-method contract that turns a response object and a key into any result object.
 */
package unnamed;

import ads_mobile_sdk.k84;
import ads_mobile_sdk.kt;

public interface Transformer {
	public Object transform(k84 response, kt key);

}
