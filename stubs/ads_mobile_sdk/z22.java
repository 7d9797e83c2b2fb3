/*
 * Stand-in for a class of the mobile ads SDK: the source of a calendar dialog; d is the scope its work
 * runs in, and launched the y22 blocks run for it so far.
 */
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class z22 {
    public final CoroutineScope d;
    public final List<y22> launched = Collections.synchronizedList(new ArrayList<>());

    public z22(CoroutineScope scope) {
        this.d = scope;
    }
}
