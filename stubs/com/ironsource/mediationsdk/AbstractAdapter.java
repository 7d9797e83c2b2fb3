/*
 * Stand-in for a class of the mediation SDK: the network adapter that AdapterTask hands to c.
 */
package com.ironsource.mediationsdk;

import java.util.List;

public abstract class AbstractAdapter {
    public abstract void c(String adUnit, List items);

    public abstract void f(String adUnit, List items);
}
