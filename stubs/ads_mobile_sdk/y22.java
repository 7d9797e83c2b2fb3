/*
 * Stand-in for a class of the mobile ads SDK: the coroutine block a calendar dialog's first form
 * launches; run, it adds itself to its z22's launched blocks.
 */
package ads_mobile_sdk;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class y22 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final z22 a;
    public final String b;
    public final d61 c;
    public final String d;
    public final String e;
    public final Activity f;

    public y22(z22 source, String title, d61 listener, String location, String description, Activity activity, Continuation<?> completion) {
        this.a = source;
        this.b = title;
        this.c = listener;
        this.d = location;
        this.e = description;
        this.f = activity;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        a.launched.add(this);
        return Unit.INSTANCE;
    }
}
