/*
 * Stand-in for a class of the mobile ads SDK: the "network available" event of an ld2, stamped with a
 * duration; run as a coroutine block, it adds itself to the monitor's events.
 */
package ads_mobile_sdk;

import android.net.Network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ad2 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ld2 a;
    public final long b;
    public final Network c;

    public ad2(ld2 monitor, long timestamp, Network network, Continuation<?> completion) {
        this.a = monitor;
        this.b = timestamp;
        this.c = network;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        a.events.add(this);
        return Unit.INSTANCE;
    }
}
