/*
 * Checks that a finishing StringResultTask clears the callback's runningTask before calling
 * onTaskDone. The Runnable::run executor runs the background work on the test thread. Idling the
 * main looper then runs whatever the task posted there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringResultTaskTest {
    @Test
    public void finishingClearsRunningTaskAndCallsBack() {
        int[] done = {0};
        TaskCallback callback = new TaskCallback() {
            @Override
            public void onTaskDone() {
                assertNull(runningTask);
                done[0]++;
            }
        };
        StringResultTask task = new StringResultTask(null) {
            @Override
            protected Object doInBackground(Object[] params) {
                return "done";
            }
        };
        task.callback = callback;
        // The task is registered as running so that the test can see it being cleared.
        callback.runningTask = task;
        task.executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done[0]);
    }
}
