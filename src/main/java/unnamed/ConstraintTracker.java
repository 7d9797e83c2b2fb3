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
    public final BackgroundExecutor save;

    public ConstraintTracker(Context context, BackgroundExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.save = taskExecutor;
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
            Object obj = this.state;
            // Notification is skipped when the state is the same object or equal; null followed by
            // null counts as unchanged.
            if (obj != newState && (obj == null || !obj.equals(newState))) {
                this.state = newState;
                // The copy fixes who gets notified, so later listener changes do not alter this
                // pending batch.
                final ArrayList arrayList = new ArrayList(this.listeners);
                OrderedExecutor executor = (OrderedExecutor) ((PointCoords) this.save).serialExecutor;
                executor.execute(new BatchRunnable(this, arrayList, 1, false));
            }
        }
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
