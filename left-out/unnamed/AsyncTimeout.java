/*
 * Tracks timeouts in one shared singly linked queue, sorted by time remaining and guarded by the
 * AsyncTimeout.class monitor. enter() computes an absolute timeoutAt and splices the node in after
 * a sentinel head. The first call also creates that head and starts a daemon thread. exit()
 * unlinks the node and reports whether it was still in the list. Calls must alternate enter then
 * exit, or enter throws.
 */
package unnamed;

public class AsyncTimeout extends TimeoutBase {
    public static final long IDLE_TIMEOUT_NANOS = 60000000000L;

    public boolean inQueue;
    public AsyncTimeout next;
    public long timeoutAt;

    public final void enter() {
        long timeout = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline nothing is queued, so a later exit() sees inQueue
        // false and returns false.
        if (timeout == 0 && !hasDeadline) return;

        synchronized (AsyncTimeout.class) {
            if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");
            inQueue = true;
            if (head == null) {
                // The head is a sentinel with no timing of its own; real entries always hang off
                // head.next.
                head = new AsyncTimeout();
                WatchdogThread watchdog = new WatchdogThread("Okio Watchdog");
                watchdog.setDaemon(true);
                watchdog.start();
            }
            long now = System.nanoTime();
            if (timeout != 0 && hasDeadline) {
                // Uses whichever limit comes first, e.g. timeout 5s with a deadline 3s away gives
                // timeoutAt = now + 3s.
                timeoutAt = now + Math.min(timeout, deadlineNanoTime() - now);
            } else if (timeout != 0) {
                timeoutAt = now + timeout;
            } else if (hasDeadline) {
                timeoutAt = deadlineNanoTime();
            } else {
                throw new AssertionError();
            }

            // Insert into the queue, which is ordered by time remaining
            long remaining = timeoutAt - now;
            AsyncTimeout prev = head;
            while (true) {
                // The strict comparison places a node after existing nodes with equal remaining
                // time, so ties keep insertion order.
                if (prev.next == null || remaining < prev.next.timeoutAt - now) {
                    break;
                }
                prev = prev.next;
            }
            this.next = prev.next;
            prev.next = this;
            // A new front entry changes the earliest timeout, so one thread waiting on the class
            // monitor is woken to re-evaluate.
            if (prev == head) {
                AsyncTimeout.class.notify();
            }
        }
    }

    public final boolean exit() {
        synchronized (AsyncTimeout.class) {
            if (!inQueue) return false;
            inQueue = false;
            for (AsyncTimeout prev = head; prev != null; prev = prev.next) {
                if (prev.next == this) {
                    prev.next = this.next;
                    this.next = null;
                    return false;
                }
            }
            // Returns true only when the node was marked queued but is no longer linked from head.
            return true;
        }
    }

    public void timedOut() {}

    public static AsyncTimeout head;
}
