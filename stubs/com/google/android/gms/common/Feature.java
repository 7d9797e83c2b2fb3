/*
 * Stand-in for the Play services Feature: a named API feature at a version.
 */
package com.google.android.gms.common;

public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
