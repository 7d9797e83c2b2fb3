package unnamed;

public final class TaskWorkerThread extends Thread {
    public final int mode;

    public final void run() {
        switch (this.mode) {
            case 0:
                while (true) {
                    try {
                        while (true) {
                            TimeoutNode node;
                            Class cls = TimeoutNode.class;
                            synchronized (cls) {
                                node = TimeoutWatchdog.awaitTimeout();
                                if (node == TimeoutNode.head) {
                                    TimeoutNode.head = null;
                                    return;
                                }
                            }
                            if (node != null) {
                                node.onTimeout();
                            }
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            default:
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
                return;
        }
    }

    public TaskWorkerThread(String str) {
        super(str);
        this.mode = 0;
    }

    public TaskWorkerThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.mode = 1;
    }
}
