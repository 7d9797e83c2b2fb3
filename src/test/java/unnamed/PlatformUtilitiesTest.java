/*
 * Checks a set of small, independent helpers with plain JUnit, without Robolectric. Most tests
 * give a helper an anonymous implementation that records what it receives. They then compare the
 * record with what each kind or flag should select. One test loads the classes again in an
 * isolated class loader so that a static flag can be set before their static initialisers run.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads_mobile_sdk.r6;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class PlatformUtilitiesTest {
    /**
     * An interface, since Proxy.newProxyInstance can implement only interfaces.
     */
    public interface Greeter {
        String greet(String name);
    }

    @Test
    public void proxyCallsReachTheDelegate() {
        // The empty-name case throws so the test can check that the proxy rethrows the delegate's
        // own exception rather than a wrapper.
        Greeter delegate = name -> {
            if (name.isEmpty()) {
                throw new IllegalStateException("no name");
            }
            return "hi " + name;
        };
        ProxyInvocationHandler handler = new ProxyInvocationHandler(delegate);
        Greeter proxy = (Greeter) Proxy.newProxyInstance(Greeter.class.getClassLoader(), new Class[] {Greeter.class}, handler);
        assertEquals("hi ann", proxy.greet("ann"));
        assertEquals("no name", assertThrows(IllegalStateException.class, () -> proxy.greet("")).getMessage());
        // Equality and hash code follow the delegate: two handlers on one delegate are equal, and
        // a handler even equals the delegate itself.
        assertEquals(handler, new ProxyInvocationHandler(delegate));
        assertTrue(handler.equals(delegate));
        assertEquals(delegate.hashCode(), handler.hashCode());
    }

    @Test
    public void javaVersionIsTheRunningMajorVersion() {
        // feature() is the major version, for example 17 on a Java 17 runtime.
        assertEquals(Runtime.version().feature(), JavaVersion.majorVersion);
    }

    @Test
    public void versionAndHashAlgorithmPrint() {
        assertEquals("2.1.21", Version.CURRENT.toString());
        // A zero comparison and equality show that the default constructor yields the same value
        // as CURRENT.
        assertEquals(0, Version.CURRENT.compareTo(new Version()));
        assertEquals(Version.CURRENT, new Version());
        assertEquals("SHA256", HashAlgorithm.SHA256.toString());
    }

    @Test
    public void sharedErrorInstancesExistUnlessTheFlagIsSet() throws Exception {
        assertNotNull(ErrorResult.withStack);
        assertNotNull(ErrorResult.withoutStack);
        assertTrue(FlaggedError.ENABLED.enabled);
        assertFalse(FlaggedError.DISABLED.enabled);
        // A fresh loader sees the flag set before the classes load.
        URL classes = FutureFlags.class.getProtectionDomain().getCodeSource().getLocation();
        // The null parent means only the bootstrap loader is consulted, so this loader defines
        // fresh copies of the classes with their own statics. Closing it releases them.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, null)) {
            // The flag must be set before ErrorResult and FlaggedError are initialised in this
            // loader; forName with initialise set to true then runs their static initialisers.
            loader.loadClass("unnamed.FutureFlags").getField("generateCancellationCauses").setBoolean(null, true);
            assertNull(Class.forName("unnamed.ErrorResult", true, loader).getField("withStack").get(null));
            assertNull(Class.forName("unnamed.FlaggedError", true, loader).getField("ENABLED").get(null));
        }
    }

    @Test
    public void defaultServicesHoldOneDefaultService() {
        // Exactly one service is expected, and it must be a DefaultService.
        assertEquals(1, DefaultServices.SERVICES.size());
        assertTrue(DefaultServices.SERVICES.iterator().next() instanceof DefaultService);
    }

    @Test
    public void switchMapsMapOrdinalsToCases() {
        // All three maps must hold this same array.
        int[] expected = {0, 0, 3, 1, 2, 4, 5};
        assertArrayEquals(expected, FormatSwitchMap.$SwitchMap$ads_mobile_sdk$v01$d);
        assertArrayEquals(expected, ProductTypeOrdinalMap.$SwitchMap$ads_mobile_sdk$z11$d);
        assertArrayEquals(expected, SwitchMapHolder.$SwitchMap$ads_mobile_sdk$z11$d);
    }

    @Test
    public void evictOnImpressionReadsItsFlagWithFalseAsDefault() {
        assertFalse(new EvictOnImpressionConfig(new RequestContext(Map.of())).shouldEvictOnImpression());
        assertTrue(new EvictOnImpressionConfig(new RequestContext(Map.of("gads:pc:evict_ad_on_impression", true))).shouldEvictOnImpression());
    }

    @Test
    public void tasksForwardByKind() {
        StringBuilder calls = new StringBuilder();
        // Answers whether its argument equals "yes".
        r6 isYes = new r6() {
            @Override
            public Object invoke(Object obj) {
                return "yes".equals(obj);
            }
        };
        // Kinds 0 and 2 both test the value through the function.
        assertTrue(new PredicateAdapter(isYes, 0).test("yes"));
        assertFalse(new PredicateAdapter(isYes, 2).test("no"));

        com.ironsource.A source = new com.ironsource.A() {
            public Object l() { return "l"; }
            public Object o() { return "o"; }
            public Object p() { return "p"; }
        };
        // Kind 0 reads l, kind 1 reads o, and -1, outside both, reads p.
        assertEquals("l", new ValueSupplier(source, 0).invoke());
        assertEquals("o", new ValueSupplier(source, 1).invoke());
        assertEquals("p", new ValueSupplier(source, -1).invoke());

        com.mbridge.msdk.config.component.midi.monitor.a monitor = new com.mbridge.msdk.config.component.midi.monitor.a() {
            public void a() { calls.append("a "); }
            public void b() { calls.append("b "); }
        };
        // Kind 0 calls a and kind 3 calls b, each appending its letter and a space.
        new MonitorTask(monitor, 0).run();
        new MonitorTask(monitor, 3).run();

        com.ironsource.mediationsdk.AbstractAdapter adapter = new com.ironsource.mediationsdk.AbstractAdapter() {
            public void c(String adUnit, List items) { calls.append("c:" + adUnit + items + " "); }
            public void f(String adUnit, List items) { calls.append("f:" + adUnit + items); }
        };
        // Kind 0 calls c and -1 calls f, each with the ad unit and items it was given.
        new AdapterTask(adapter, "u1", List.of(1), 0).run();
        new AdapterTask(adapter, "u2", List.of(2), -1).run();
        // The joined string confirms both which method each task reached and the order of the
        // calls.
        assertEquals("a b c:u1[1] f:u2[2]", calls.toString());
    }

    /**
     * Counts its runs, so the test can show that the task ran it exactly once.
     */
    static final class Counter implements Runnable {
        int runs;

        @Override
        public void run() {
            runs++;
        }
    }

    @Test
    public void runnableTaskRunsAndDescribesItself() {
        Counter counter = new Counter();
        RunnableTask task = new RunnableTask(42L, counter, true);
        task.run();
        assertEquals(1, counter.runs);
        String hex = Integer.toHexString(System.identityHashCode(counter));
        // The expected text uses the simple class name with the identity hash in hex, not
        // Counter's inherited toString, which would include the outer class.
        assertEquals("Task[Counter@" + hex + ", 42, Blocking]", task.toString());
        assertEquals("Task[Counter@" + hex + ", 7, Non-blocking]", new RunnableTask(7L, counter, false).toString());
    }
}
