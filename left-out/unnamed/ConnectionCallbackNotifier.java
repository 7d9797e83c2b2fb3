/*
 * Delivers one fixed event for endpointId to a Nearby listener, with kind choosing the event: 0 a
 * connection result, 1 a disconnect, anything else an endpoint loss.
 */
package unnamed;

import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

public final class ConnectionCallbackNotifier extends ListenerNotifier {
	public final String endpointId;
	public final int kind;

	public ConnectionCallbackNotifier( String endpointId, int kind )
	{
		this.kind = kind;
		this.endpointId = endpointId;
	}

	@Override
	public final void notifyListener( Object listener )
	{
		int kind = this.kind;
		String endpointId = this.endpointId;
		switch (kind) {
			// The connection result wraps the status from NearbyClient.createStatus(13) in a
			// ConnectionResolution.
			case 0:
				((ConnectionLifecycleCallback) listener).onConnectionResult(endpointId, new ConnectionResolution(NearbyClient.createStatus(13)));
				return;
			case 1:
				((ConnectionLifecycleCallback) listener).onDisconnected(endpointId);
				return;
			// Any kind other than 0 or 1 requires listener to be an EndpointDiscoveryCallback.
			default:
				((EndpointDiscoveryCallback) listener).onEndpointLost(endpointId);
		}
	}
}
