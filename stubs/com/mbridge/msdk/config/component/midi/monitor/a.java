/*
 * Stand-in for a class of the mbridge SDK: the monitor that MonitorTask runs. Its static a and b
 * hand on to the monitor's own method of the same name.
 */
package com.mbridge.msdk.config.component.midi.monitor;

public abstract class a {
    public static void a(a monitor) {
        monitor.a();
    }

    public static void b(a monitor) {
        monitor.b();
    }

    public abstract void a();

    public abstract void b();
}
