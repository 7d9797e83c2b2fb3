/*
 * Stand-in for a class of the mobile ads SDK: the network monitor that kind 1 of NetworkChangeCallback
 * reports to. b is the scope its events run in, c its clock, and events the events run so far, in order.
 */
package ads_mobile_sdk;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public class ld2 {
    public final CoroutineScope b;
    public final Object c;
    public final List<Object> events = Collections.synchronizedList(new ArrayList<>());

    public ld2(CoroutineScope scope, Object clock) {
        this.b = scope;
        this.c = clock;
    }
}
