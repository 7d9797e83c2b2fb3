/*
 * Stand-in for a class of the mediation SDK: the source that ValueSupplier reads. Its static l, o
 * and p hand on to the source's own method of the same name.
 */
package com.ironsource;

public abstract class A {
    public static Object l(A source) {
        return source.l();
    }

    public static Object o(A source) {
        return source.o();
    }

    public static Object p(A source) {
        return source.p();
    }

    public abstract Object l();

    public abstract Object o();

    public abstract Object p();
}
