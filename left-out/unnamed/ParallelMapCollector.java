/*
 * Forwards each call to every entry of the String-to-ds1 map held in this.b. Each override walks
 * the entries in entrySet order, builds one task from the key, the ds1 and the call's argument,
 * and passes the task to f34.a with this.a. It then returns v81.a, or nothing in the case of j.
 * With an empty map nothing is dispatched and the same result is returned.
 */
package unnamed;

import ads_mobile_sdk.b3;
import ads_mobile_sdk.f34;
import ads_mobile_sdk.hs0;
import ads_mobile_sdk.ik3;
import ads_mobile_sdk.qr;
import ads_mobile_sdk.yj3;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import java.util.Map;
import java.util.Set;

public final class ParallelMapCollector extends hs0 implements y42, ds1 {
    public ParallelMapCollector(final pl scope, final Map listeners, final yj3 tracer) {
        super(scope, listeners, tracer);
    }

    @Override
    public final Object c(final yk continuation) {
        for (final Map.Entry entry : (Set<Map.Entry>)((Map)this.b).entrySet()) {
            final String key = (String)entry.getKey();
            final ds1 listener = (ds1)entry.getValue();
            // The tasks differ across overrides only in their class (b3, qr or ag), their trailing
            // int, and whether the call's argument is passed; c and j pass no argument.
            final b3 task = new b3(key, listener, null, 17);
            f34.a(this.a, null, task, 3);
        }
        return v81.a;
    }

    @Override
    public final void j() {
        for (final Map.Entry entry : (Set<Map.Entry>)((Map)this.b).entrySet()) {
            final String key = (String)entry.getKey();
            final ds1 listener = (ds1)entry.getValue();
            final b3 task = new b3(key, listener, null, 19);
            f34.a(this.a, null, task, 3);
        }
    }

    @Override
    public final Object b(final Map map, final a41 a41) {
        for (final Map.Entry entry : (Set<Map.Entry>)((Map)this.b).entrySet()) {
            // Every entry's task gets the same map instance, passed through unchanged.
            final qr task = new qr((String)entry.getKey(), (ds1)entry.getValue(), null, map, 2);
            f34.a(this.a, null, task, 3);
        }
        return v81.a;
    }

    @Override
    public final Object a(final BaseRequest baseRequest, final yk continuation) {
        for (final Map.Entry entry : (Set<Map.Entry>)((Map)this.b).entrySet()) {
            final qr task = new qr((String)entry.getKey(), (ds1)entry.getValue(), null, baseRequest, 8);
            f34.a(this.a, null, task, 3);
        }
        return v81.a;
    }

    @Override
    public final Object a(final ik3 signal, final yk continuation) {
        for (final Map.Entry entry : (Set<Map.Entry>)((Map)this.b).entrySet()) {
            final String key = (String)entry.getKey();
            final ds1 listener = (ds1)entry.getValue();
            final ag task = new ag(key, listener, null, signal, 24);
            f34.a(this.a, null, task, 3);
        }
        return v81.a;
    }
}
