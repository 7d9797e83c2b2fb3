/*
 * Runnable posted by ConstraintTracker.setState; kind 1 hands the tracker's state to each listener
 * of the copied list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchRunnable implements Runnable {
    public final ConstraintTracker tracker;
    public final ArrayList listeners;
    public final int kind;
    public final boolean flag;

    public BatchRunnable(ConstraintTracker tracker, ArrayList listeners, int kind, boolean flag) {
        this.tracker = tracker;
        this.listeners = listeners;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            for (Object listener : this.listeners) {
                ((ConstraintListener) listener).onConstraintChanged(this.tracker.state);
            }
        }
    }
}
