/*
 * Routes ConnectivityManager network events to one of four targets chosen by kind. Kind 0 makes a
 * NetworkStateTracker re-read its state, kind 1 posts timestamped event objects built from an ld2
 * through f34.a, kind 2 keeps an ae2's latest network and capabilities under its lock, and kind 3
 * tells a NetworkChangeNotifierAutoDetect that the connection type changed. Events a kind does not
 * handle go to the superclass, except that lost events for kind 3 and unknown kinds re-enter
 * onAvailable.
 */
package unnamed;

import ads_mobile_sdk.f34;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

public final class NetworkChangeCallback
		extends ConnectivityManager.NetworkCallback
{
	public final int kind;
	public final Object target;

    public NetworkChangeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

	@Override
	public void onAvailable( Network network )
	{
		switch ( this.kind )
		{
			case 1:
				// getClass() here only throws NullPointerException when network is null, before
				// any work is posted.
				network.getClass();
				int marker = DurationSupport.state;
				ads_mobile_sdk.ld2 ld = ( ads_mobile_sdk.ld2 ) this.target;
				ld.c.getClass();
				// Elapsed realtime in milliseconds is converted to a duration, so the stamp is
				// monotonic and ignores wall-clock changes.
				long timestamp = DurationKt.toDuration( SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS );
				f34.a( ld.b, null, new ads_mobile_sdk.ad2( ld, timestamp, network, null ), 3 );
				return;
			case 3:
				NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = ( NetworkChangeNotifierAutoDetect ) this.target;
				// Acts only while registered, so events that arrive after unregistration do
				// nothing.
				if ( networkChangeNotifierAutoDetect.mRegistered )
				{
					networkChangeNotifierAutoDetect.connectionTypeChanged();
				}
				break;
			default:
				super.onAvailable( network );
				break;
		}
	}

	@Override
	public void onCapabilitiesChanged( Network network, NetworkCapabilities capabilities )
	{
		switch ( this.kind )
		{
			case 0:
				Logger.get().debug( NetworkStateTracker.TAG, "Network capabilities changed: " + capabilities );
				NetworkStateTracker tracker = ( NetworkStateTracker ) this.target;
				tracker.setState( tracker.readState() );
				break;
			case 1:
				network.getClass();
				capabilities.getClass();
				int marker = DurationSupport.state;
				ads_mobile_sdk.ld2 ld = ( ads_mobile_sdk.ld2 ) this.target;
				ld.c.getClass();
				long timestamp = DurationKt.toDuration( SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS );
				f34.a( ld.b, null, new ads_mobile_sdk.qv( ld, timestamp, network, capabilities, null ), 3 );
				break;
			case 2:
				// Locking the ae2 writes d and c as one step, so readers holding the same lock
				// never see a network paired with older capabilities.
				synchronized ((ads_mobile_sdk.ae2) this.target) {
					ads_mobile_sdk.ae2 holder = ( ads_mobile_sdk.ae2 ) this.target;
                    holder.d = network;
                    holder.c = capabilities;
                    // This break leaves the whole switch, so case 2 never falls into the
                    // superclass call.
                    break;
                }
			default:
				super.onCapabilitiesChanged( network, capabilities );
				break;
		}
	}

	@Override
	public void onLinkPropertiesChanged( Network network, LinkProperties properties )
	{
		switch ( this.kind )
		{
			case 3:
				// Link changes count as availability; case 3 of onAvailable never reads the
				// network, so null is passed.
				this.onAvailable( (Network) null );
				break;
			default:
				super.onLinkPropertiesChanged( network, properties );
				break;
		}
	}

	@Override
	public final void onLost( Network network )
	{
		switch ( this.kind )
		{
			case 0:
				Logger.get().debug( NetworkStateTracker.TAG, "Network connection lost" );
				NetworkStateTracker tracker = ( NetworkStateTracker ) this.target;
				tracker.setState( tracker.readState() );
				return;
			case 1:
				network.getClass();
				int marker = DurationSupport.state;
				ads_mobile_sdk.ld2 ld = ( ads_mobile_sdk.ld2 ) this.target;
				ld.c.getClass();
				long timestamp = DurationKt.toDuration( SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS );
				f34.a( ld.b, null, new ads_mobile_sdk.c8( ld, timestamp, null, 2 ), 3 );
				return;
			case 2:
				synchronized ((ads_mobile_sdk.ae2) this.target) {
                    // Clears the cache only when the lost network is the one stored, so losing
                    // some other network keeps it.
                    if (network.equals(((ads_mobile_sdk.ae2) this.target).d)) {
                        ads_mobile_sdk.ae2 holder = (ads_mobile_sdk.ae2) this.target;
                        holder.d = null;
                        holder.c = null;
                    }
                    break;

                }
			default:
				// Reached by kind 3 and unknown kinds; kind 3 then re-checks the connection type,
				// while unknown kinds end in super.onAvailable(null).
				this.onAvailable( (Network) null );
				break;
		}
	}
}
