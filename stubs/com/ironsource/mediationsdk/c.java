/*
 * Stand-in for a class of the mediation SDK: its static c and f hand the ad unit and items on to
 * the adapter's own method of the same name.
 */
package com.ironsource.mediationsdk;

import java.util.List;

public final class c {
    public static void c(AbstractAdapter adapter, String adUnit, List items) {
        adapter.c(adUnit, items);
    }

    public static void f(AbstractAdapter adapter, String adUnit, List items) {
        adapter.f(adUnit, items);
    }
}
