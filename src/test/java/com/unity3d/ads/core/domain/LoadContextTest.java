/*
 * Checks that LoadContext keeps the start mark it was created with and starts without an ad
 * object. The ad object can be set later and read back as the same instance.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.unity3d.ads.core.data.model.AdObject;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import unnamed.MonotonicTime;
import unnamed.MonotonicTimeMark;

public class LoadContextTest {
    @Test
    public void keepsStartMarkAndLaterAdObject() {
        // Only identity of the mark is checked, not any elapsed time.
        MonotonicTimeMark start = MonotonicTime.markNow();
        LoadContext context = new LoadContext(start);
        assertNull(context.getAdObject());
        AdObject adObject = new AdObject(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        context.setAdObject(adObject);
        assertSame(start, context.getStartTime());
        assertSame(adObject, context.getAdObject());
    }
}
