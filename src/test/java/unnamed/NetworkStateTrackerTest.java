/*
 * Drives NetworkStateTracker through Robolectric's ConnectivityManager shadow. The tracker's
 * SerialTaskExecutor hands its tasks to the pending queue, and they run only when runPending
 * drains it. That lets the tests see whether listeners are notified through the executor and not
 * directly. The tests cover registering the network callback, unregistering it when the last
 * listener leaves, suppressing repeated states, and OrderedExecutor handing on one task at a time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateTrackerTest {
    /**
     * FIFO, so drained tasks run in the order they were handed on.
     */
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final NetworkStateTracker tracker = new NetworkStateTracker(context, new SerialTaskExecutor(pending::add));
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final ShadowConnectivityManager shadow = shadowOf(cm);
    private final List<Object> seen = new ArrayList<>();
    private final ConstraintListener listener = seen::add;

    /**
     * A running task may queue another, as OrderedExecutor does, so the loop continues until the
     * queue stays empty.
     */
    private void runPending() {
        while (!pending.isEmpty()) {
            pending.poll().run();
        }
    }

    private void setActiveCapabilities(int... capabilities) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int capability : capabilities) {
            shadowOf(caps).addCapability(capability);
        }
        shadow.setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void trackingFollowsNetworkChangesUntilLastListenerLeaves() {
        tracker.listeners.add(listener);
        tracker.startTracking();
        // Starting to track must register the tracker's own callback with the connectivity
        // manager.
        assertTrue(shadow.getNetworkCallbacks().contains(tracker.callback));

        setActiveCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network active = cm.getActiveNetwork();
        // Each registered callback is called by hand with the active network's new capabilities.
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(active, cm.getNetworkCapabilities(active));
        }
        assertTrue("notified only through the serial executor", seen.isEmpty());
        runPending();
        // INTERNET plus VALIDATED should read as both connected and validated.
        NetworkStateTracker.NetworkState state = (NetworkStateTracker.NetworkState) seen.get(0);
        assertTrue(state.connected);
        assertTrue(state.validated);

        // The capabilities are cleared before onLost so that the state the tracker reads
        // afterwards is disconnected.
        setActiveCapabilities();
        tracker.callback.onLost(active);
        runPending();
        assertEquals(2, seen.size());
        assertFalse(((NetworkStateTracker.NetworkState) seen.get(1)).connected);

        // Removing the only listener must unregister the callback.
        tracker.removeListener(listener);
        assertTrue(shadow.getNetworkCallbacks().isEmpty());
    }

    @Test
    public void setStateNotifiesOnlyChangesToListenersPresentThen() {
        tracker.listeners.add(listener);
        // Only "a" is seen: null produces nothing, and an equal but distinct string is not
        // re-sent, so the comparison is by equality, not identity.
        tracker.setState(null);
        tracker.setState("a");
        tracker.setState(new String("a"));
        List<Object> late = new ArrayList<>();
        // This listener is added after setState queued its work, and it receives nothing, so the
        // recipients are fixed when setState is called, not when the task runs.
        tracker.listeners.add((ConstraintListener) late::add);
        runPending();
        assertEquals(List.of("a"), seen);
        assertTrue(late.isEmpty());
    }

    @Test
    public void removingAnUnknownListenerKeepsTracking() {
        tracker.startTracking();
        // Removing a listener that was never added must not stop tracking.
        tracker.removeListener(listener);
        assertTrue(shadow.getNetworkCallbacks().contains(tracker.callback));
    }

    @Test
    public void orderedExecutorHandsOnOneTaskAtATimeInOrder() {
        OrderedExecutor executor = new OrderedExecutor(pending::add);
        List<Integer> order = new ArrayList<>();
        executor.execute(() -> order.add(1));
        executor.execute(() -> order.add(2));
        assertEquals(1, pending.size());
        pending.poll().run();
        assertEquals(1, pending.size());
        pending.poll().run();
        assertEquals(List.of(1, 2), order);
        assertTrue(pending.isEmpty());
    }
}
