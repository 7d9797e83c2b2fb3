/*
 * Runnable that passes its stored monitor to one of two static methods of class a, picked by the
 * kind fixed at construction.
 */
package unnamed;

public final class MonitorTask implements Runnable {
    public final int kind;
    public final com.mbridge.msdk.config.component.midi.monitor.a monitor;

    public MonitorTask(com.mbridge.msdk.config.component.midi.monitor.a monitor, int kind) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        // Kind 0 calls a.a; every other kind, negative values included, calls a.b.
        switch (this.kind) {
            case 0:
                com.mbridge.msdk.config.component.midi.monitor.a.a(this.monitor);
                return;
            default:
                com.mbridge.msdk.config.component.midi.monitor.a.b(this.monitor);
                return;
        }
    }
}
