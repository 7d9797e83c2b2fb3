/*
 * Stand-in for a class of the mobile ads SDK: a timestamped event of an ld2 picked by kind (2 is
 * "network lost"); run as a coroutine block, it adds itself to the monitor's events.
 */
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class c8 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ld2 a;
    public final long b;
    public final int kind;

    public c8(ld2 monitor, long timestamp, Continuation<?> completion, int kind) {
        this.a = monitor;
        this.b = timestamp;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        a.events.add(this);
        return Unit.INSTANCE;
    }
}
