/*
 * Checks both forms of DialogActionListener through a positive click (-1,
 * DialogInterface.BUTTON_POSITIVE) with a null dialog. The calendar form should start an edit
 * intent for a new calendar event, and Robolectric's shadow application records that intent. The
 * other form should launch a y22 coroutine block built from its fields. The unconfined dispatcher
 * runs that block before onClick returns, so its fields can be read at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import ads_mobile_sdk.d61;
import ads_mobile_sdk.y22;
import ads_mobile_sdk.z02;
import ads_mobile_sdk.z22;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.CalendarContract;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogActionListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void calendarFormStartsEditIntentWithSetTimes() {
        // The fifth argument is null, and with it the test expects a begin time of 1000 but no
        // endTime extra.
        new DialogActionListener("Party", "Hall", "Cake", 1000L, null, new z02(app)).onClick(null, -1);
        // This returns the intent the shadow application recorded, or null if nothing was started,
        // in which case the next line fails.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.getData());
        assertEquals("Party", intent.getStringExtra("title"));
        assertEquals("Hall", intent.getStringExtra("eventLocation"));
        assertEquals("Cake", intent.getStringExtra("description"));
        assertEquals(1000L, intent.getLongExtra("beginTime", 0));
        assertFalse(intent.hasExtra("endTime"));
        // Comparing the whole flag set demands NEW_TASK and nothing else, which Android needs when
        // an activity is started from a non-activity context such as the application.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void firstFormLaunchesBlockBuiltFromItsFields() {
        z22 source = new z22(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        d61 target = new d61();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new DialogActionListener(source, "Party", "Hall", "Cake", activity, target).onClick(null, -1);
        y22 block = source.launched.get(0);
        // Identity checks on source, target and activity show that the objects themselves are
        // passed on, not copies.
        assertSame(source, block.a);
        assertEquals("Party", block.b);
        assertSame(target, block.c);
        assertEquals("Hall", block.d);
        assertEquals("Cake", block.e);
        assertSame(activity, block.f);
    }
}
