/*
 * Exercises NetworkChangeCallback, whose kind chooses what the wrapped receiver is. Kind 1 posts
 * timestamped events to an ld2 monitor, kind 2 keeps the latest network in an ae2 holder, and kind
 * 3 forwards changes to a connectivity notifier. Robolectric shadows create the Network and
 * NetworkCapabilities objects without a device. The last test checks TransportCapabilities,
 * including its answer when no capabilities are known.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads_mobile_sdk.ad2;
import ads_mobile_sdk.ae2;
import ads_mobile_sdk.c8;
import ads_mobile_sdk.ld2;
import ads_mobile_sdk.qv;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.chromium.net.NetworkChangeNotifierAutoDetect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeCallbackTest {
    private final Network network = ShadowNetwork.newInstance(1);
    private final NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();

    @Test
    public void kindOnePostsEventsStampedWithElapsedRealtime() {
        ld2 monitor = new ld2(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), new Object());
        NetworkChangeCallback callback = new NetworkChangeCallback(monitor, 1);
        // Robolectric's clock does not advance unless the test moves it, so this raw Kotlin
        // Duration long equals the b stamp of every event.
        long stamp = DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
        callback.onAvailable(network);
        callback.onCapabilitiesChanged(network, capabilities);
        callback.onLost(network);

        assertEquals(3, monitor.events.size());
        ad2 available = (ad2) monitor.events.get(0);
        assertSame(network, available.c);
        assertEquals(stamp, available.b);
        qv changed = (qv) monitor.events.get(1);
        assertSame(capabilities, changed.d);
        assertEquals(stamp, changed.b);
        c8 lost = (c8) monitor.events.get(2);
        // Kind 2 is what marks a c8 as the network-lost event.
        assertEquals(2, lost.kind);
        assertEquals(stamp, lost.b);
    }

    @Test
    public void kindTwoKeepsLatestNetworkUntilThatNetworkIsLost() {
        ae2 holder = new ae2();
        NetworkChangeCallback callback = new NetworkChangeCallback(holder, 2);
        callback.onCapabilitiesChanged(network, capabilities);
        assertSame(network, holder.d);
        assertSame(capabilities, holder.c);

        // Losing network 2 while network 1 is held must leave the holder unchanged.
        callback.onLost(ShadowNetwork.newInstance(2));
        assertSame(network, holder.d);

        // Losing the held network clears both the network and its capabilities.
        callback.onLost(network);
        assertNull(holder.d);
        assertNull(holder.c);
    }

    @Test
    public void kindThreeReportsTypeChangesOnlyWhileRegistered() {
        AtomicInteger changes = new AtomicInteger();
        // The lambda counts each connection-type change the notifier reports.
        NetworkChangeNotifierAutoDetect notifier = new NetworkChangeNotifierAutoDetect(changes::incrementAndGet);
        NetworkChangeCallback callback = new NetworkChangeCallback(notifier, 3);
        // mRegistered starts false, so this call must not reach the notifier.
        callback.onAvailable(network);
        assertEquals(0, changes.get());

        notifier.mRegistered = true;
        callback.onAvailable(network);
        callback.onLinkPropertiesChanged(network, null);
        callback.onLost(network);
        // Each of the three callbacks yields exactly one change once the notifier is registered.
        assertEquals(3, changes.get());
    }

    @Test
    public void transportCapabilitiesAnswerForCapabilitiesOrTrueWithoutThem() {
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        TransportCapabilities wifi = new TransportCapabilities(capabilities);
        assertTrue(wifi.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        assertFalse(wifi.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
        // With null capabilities every transport is reported as present, so unknown capabilities
        // never rule one out.
        assertTrue(new TransportCapabilities(null).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }

    /**
     * No static shadowOf is imported here, so this helper supplies one with the
     * ShadowNetworkCapabilities return type.
     */
    private static org.robolectric.shadows.ShadowNetworkCapabilities shadowOf(NetworkCapabilities caps) {
        return org.robolectric.Shadows.shadowOf(caps);
    }
}
