/*
 * Single-method contract for initializing with a context, a configuration and a continuation.
 */
package unnamed;

import android.content.Context;

public interface SdkInitializer {
    Object initialize(Context context, ads_mobile_sdk.ne config, AdTaskContinuation adTaskContinuation);
}
