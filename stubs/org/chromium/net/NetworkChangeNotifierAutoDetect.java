/*
 * Stand-in for the network stack's connection-type watcher: mRegistered tells whether its network
 * callback is registered, and connectionTypeChanged hands the change to its observer.
 */
package org.chromium.net;

public class NetworkChangeNotifierAutoDetect {
    public boolean mRegistered;
    private final Runnable observer;

    public NetworkChangeNotifierAutoDetect(Runnable observer) {
        this.observer = observer;
    }

    public void connectionTypeChanged() {
        observer.run();
    }
}
