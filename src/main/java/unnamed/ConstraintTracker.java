/*
 * Base for trackers that hold one shared state value and notify a set of listeners; subclasses
 * supply readState, startTracking and stopTracking. Listener removal and state updates share one
 * lock, and notifications are posted to the serial executor rather than run on the caller.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public static final String TAG = LogTags.tag("ConstraintTracker");
    public Object state;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final Context appContext;
    public final BackgroundExecutor taskExecutor;

    public ConstraintTracker(Context context, BackgroundExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public final void removeListener(ConstraintListener listener) {
        synchronized (this.lock) {
            // Tracking stops only when this call actually removed a listener and left the set
            // empty.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object oldState = this.state;
            // Notification is skipped when the state is the same object or equal; null followed by
            // null counts as unchanged.
            if (oldState != newState && (oldState == null || !oldState.equals(newState))) {
                this.state = newState;
                // The copy fixes who gets notified, so later listener changes do not alter this
                // pending batch.
                final ArrayList listenersCopy = new ArrayList(this.listeners);
                ((SerialTaskExecutor) this.taskExecutor).serialExecutor.execute(new BatchRunnable(this, listenersCopy, 1, false));
            }
        }
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
