/*
 * Stand-in for a class of the mobile ads SDK: the "capabilities changed" event of an ld2, stamped with
 * a duration; run as a coroutine block, it adds itself to the monitor's events.
 */
package ads_mobile_sdk;

import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class qv implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ld2 a;
    public final long b;
    public final Network c;
    public final NetworkCapabilities d;

    public qv(ld2 monitor, long timestamp, Network network, NetworkCapabilities capabilities, Continuation<?> completion) {
        this.a = monitor;
        this.b = timestamp;
        this.c = network;
        this.d = capabilities;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        a.events.add(this);
        return Unit.INSTANCE;
    }
}
