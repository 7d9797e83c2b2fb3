/*
 * Robolectric tests that fix how AdTaskRemovalDetectionService's companion and instance behave.
 * Start and stop must send intents naming the service class, and must not let exceptions from the
 * context escape. A task removal must be reported exactly once, and only when it happens after the
 * service has been started.
 */
package com.unity3d.ads.adplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AdTaskRemovalDetectionServiceTest {
    @Test
    public void startAndStopNameTheService() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);

        AdTaskRemovalDetectionService.Companion.start(app);
        // The shadow application records started and stopped service intents instead of running
        // them, so the test can read the component back.
        Intent started = shadow.getNextStartedService();
        assertEquals(AdTaskRemovalDetectionService.class.getName(), started.getComponent().getClassName());

        AdTaskRemovalDetectionService.Companion.stop(app);
        Intent stopped = shadow.getNextStoppedService();
        assertEquals(AdTaskRemovalDetectionService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void startAndStopSwallowFailures() {
        Application app = RuntimeEnvironment.getApplication();
        // A context whose service calls throw; the test has no assertion, so it passes only if
        // start and stop catch these exceptions.
        ContextWrapper failing = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new SecurityException("not allowed");
            }

            @Override
            public boolean stopService(Intent name) {
                throw new IllegalStateException("gone");
            }
        };
        AdTaskRemovalDetectionService.Companion.start(failing);
        AdTaskRemovalDetectionService.Companion.stop(failing);
    }

    @Test
    public void taskRemovalIsReportedOnceAfterArming() {
        // The mark is made before the service exists, so the false read after onStartCommand shows
        // that an earlier mark is not reported.
        AdTaskRemovalDetectionService.Companion.markTaskRemoved();
        ServiceController<AdTaskRemovalDetectionService> controller =
                Robolectric.buildService(AdTaskRemovalDetectionService.class).create();
        AdTaskRemovalDetectionService service = controller.get();

        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 1));
        assertFalse(AdTaskRemovalDetectionService.Companion.consumeTaskRemoved());
        // A null binder means nothing can bind to the service.
        assertNull(service.onBind(new Intent()));

        service.onTaskRemoved(new Intent());
        // The service is expected to stop itself when its task is removed; the first consume then
        // returns true and the second false, so reading the flag also clears it.
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        assertTrue(AdTaskRemovalDetectionService.Companion.consumeTaskRemoved());
        assertFalse(AdTaskRemovalDetectionService.Companion.consumeTaskRemoved());
    }
}
