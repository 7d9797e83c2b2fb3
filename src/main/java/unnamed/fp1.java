/*
 * Coroutine launch helper of the calendar dialog: the same launch as ads_mobile_sdk.f34.
 */
package unnamed;

import ads_mobile_sdk.f34;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class fp1 {
    public static Job z(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return f34.a(scope, context, block, mask);
    }
}
