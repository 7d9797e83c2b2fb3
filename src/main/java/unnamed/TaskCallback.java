/*
 * Callback of a StringResultTask: holds the task while it runs and is told when it is done.
 */
package unnamed;

public abstract class TaskCallback {
    public StringResultTask runningTask;

    public abstract void onTaskDone();
}
