/*
 * Runs AndroidOpenUrlWithFlags under Robolectric against the test application and checks, through
 * the shadow application, which activity intent was started. open() calls the suspend invoke
 * directly from Java with a do-nothing continuation. Because its result is compared with a
 * Boolean, the tests require invoke to finish without suspending. The intent factory builds a
 * plain intent from the action and parsed URL, so any requested flags on the started intent were
 * added by the class under test.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.log.Logger;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AndroidOpenUrlWithFlagsTest {
    private static final String URL = "https://example.com/a";
    private static final int CLEAR_TOP = Intent.FLAG_ACTIVITY_CLEAR_TOP;
    private static final int REQUIRE_NON_BROWSER = Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER; // minSdk 30

    /**
     * The shadow records activities started from this same application. getNextStartedActivity()
     * returns null when none was started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadow = Shadows.shadowOf(app);
    private final AdObject ad = new AdObject(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
    private final Continuation<Object> continuation = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * The trailing 30 acts as the device SDK level. A flag whose required level is above it is
     * refused, as refusesFlagForNewerSdk shows.
     */
    private Object open(List<LaunchFlag> flags) {
        IntentCreation creation = (url, packageName, action, extras) -> new Intent(action, Uri.parse(url));
        return new AndroidOpenUrlWithFlags(() -> app, creation, new Logger(), 30).invoke(ad, URL, flags, continuation);
    }

    @Test
    public void opensUrlWithFlags() {
        Object result = open(Arrays.asList(new LaunchFlag(CLEAR_TOP, 1), new LaunchFlag(REQUIRE_NON_BROWSER, 30)));

        assertEquals(Boolean.TRUE, result);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(URL), started.getData());
        // Masking with the two requested bits ignores any other flags the started intent may
        // carry.
        assertEquals(CLEAR_TOP | REQUIRE_NON_BROWSER, started.getFlags() & (CLEAR_TOP | REQUIRE_NON_BROWSER));
    }

    @Test
    public void refusesFlagForNewerSdk() {
        // Requiring level 31 while the level is 30 refuses the whole launch: the result is false
        // and no activity starts, even though CLEAR_TOP alone would be allowed.
        Object result = open(Arrays.asList(new LaunchFlag(CLEAR_TOP, 1), new LaunchFlag(REQUIRE_NON_BROWSER, 31)));

        assertEquals(Boolean.FALSE, result);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void falseWhenNoActivityOpensIt() {
        // Makes startActivity fail when no registered activity matches the intent. Nothing is
        // registered for the URL, so invoke returns false and records no start.
        shadow.checkActivities(true);

        assertEquals(Boolean.FALSE, open(Arrays.asList(new LaunchFlag(CLEAR_TOP, 1))));
        assertNull(shadow.getNextStartedActivity());
    }
}
