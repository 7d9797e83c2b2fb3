/*
 * Wraps a possibly null NetworkCapabilities and answers transport queries against it.
 */
package unnamed;

import android.net.NetworkCapabilities;

/** Wrapper for {@link NetworkCapabilities}. */
public final class TransportCapabilities {
	public final NetworkCapabilities capabilities;

	public TransportCapabilities(NetworkCapabilities capabilities) {
		this.capabilities = capabilities;
	}

	public final boolean hasTransport(int transportType) {
		// When no capabilities object was supplied, every transport type is reported as present.
		return capabilities != null ? capabilities.hasTransport(transportType) : true;
	}
}
