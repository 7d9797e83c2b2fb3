/*
 * ConstraintTracker of the network state: while tracking, a kind 0 NetworkChangeCallback registered
 * as the default network callback makes it re-read the active network's state on every change.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateTracker extends ConstraintTracker {
    /**
     * The name has 19 characters, under the 23-character cap, so the tag is the full name.
     */
    public static final String TAG = LogTags.tag("NetworkStateTracker");
    public final ConnectivityManager connectivityManager;
    /**
     * Built in the field initializer and final, so startTracking and stopTracking always hand the
     * ConnectivityManager the same object, and the unregister call names exactly the callback that
     * was registered.
     */
    public final NetworkChangeCallback callback = new NetworkChangeCallback(this, 0);

    public NetworkStateTracker(Context context, BackgroundExecutor taskExecutor) {
        super(context, taskExecutor);
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object readState() {
        // With no active network, capabilities stays null and connected, validated and notRoaming
        // all come out false, while metered is still read by its own call. For example, a
        // validated, unmetered, non-roaming network with internet gives NetworkState(true, true,
        // false, true).
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        return new NetworkState(
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                connectivityManager.isActiveNetworkMetered(),
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
    }

    @Override
    public void startTracking() {
        Logger.get().debug(TAG, "Registering network callback");
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    public void stopTracking() {
        Logger.get().debug(TAG, "Unregistering network callback");
        connectivityManager.unregisterNetworkCallback(callback);
    }

    /* The network state as a plain value: equal states compare equal. */
    public static final class NetworkState {
        public final boolean connected;
        public final boolean validated;
        public final boolean metered;
        public final boolean notRoaming;

        public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
            this.connected = connected;
            this.validated = validated;
            this.metered = metered;
            this.notRoaming = notRoaming;
        }

        @Override
        public boolean equals(Object other) {
            // The instanceof test also turns null into false.
            if (!(other instanceof NetworkState)) {
                return false;
            }
            NetworkState state = (NetworkState) other;
            return connected == state.connected && validated == state.validated
                    && metered == state.metered && notRoaming == state.notRoaming;
        }

        @Override
        public int hashCode() {
            // Each flag takes its own bit, so the 16 possible states hash to 16 distinct values
            // from 0 to 15; connected and validated alone give 1 | 2 = 3.
            return (connected ? 1 : 0) | (validated ? 2 : 0) | (metered ? 4 : 0) | (notRoaming ? 8 : 0);
        }

        @Override
        public String toString() {
            return "[ Connected=" + connected + " Validated=" + validated + " Metered=" + metered
                    + " NotRoaming=" + notRoaming + " ]";
        }
    }
}
