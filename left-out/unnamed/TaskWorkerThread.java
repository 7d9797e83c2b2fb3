/*
 * Runs as one of two kinds of thread, chosen by constructor. Mode 0 is a timeout watchdog. Under
 * the TimeoutNode class lock it waits for the next expired node and then calls that node's
 * onTimeout outside the lock. It stops when the wait returns the head node. Mode 1 drops to the
 * lowest priority and waits on its own monitor until it is interrupted.
 */
package unnamed;

public final class TaskWorkerThread extends Thread {
    public final int mode;

    public final void run() {
        switch (this.mode) {
            case 0:
                // The outer loop swallows an InterruptedException and starts waiting again, so an
                // interrupt does not end the watchdog.
                while (true) {
                    try {
                        while (true) {
                            TimeoutNode node;
                            synchronized (TimeoutNode.class) {
                                node = TimeoutWatchdog.awaitTimeout();
                                // Getting the head node back ends the watchdog; head is cleared
                                // while still under the lock.
                                if (node == TimeoutNode.head) {
                                    TimeoutNode.head = null;
                                    return;
                                }
                            }
                            if (node != null) {
                                // onTimeout runs after the lock is released, so a slow callback
                                // does not block other threads that lock TimeoutNode.class.
                                node.onTimeout();
                            }
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            default:
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
                synchronized (this) {
                    try {
                        while (true) {
                            // wait() is never notified for an exit here; only an interrupt leaves
                            // the loop and ends the thread.
                            wait();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
                return;
        }
    }

    public TaskWorkerThread(String name) {
        super(name);
        this.mode = 0;
    }

    public TaskWorkerThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
        this.mode = 1;
    }
}
