/*
 * Scheduler task that runs a wrapped Runnable and keeps its submission time and blocking flag from
 * the superclass.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {

    public final Runnable runnable;

    public RunnableTask(long submissionTime, Runnable runnable, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // Produces text such as "Task[Worker@" plus the hex address, the submission time, then
        // Blocking or Non-blocking and a closing bracket.
        StringBuilder builder = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        return StringBuilders.appendAndBuild(builder.append(runnable.getClass().getSimpleName()).append('@').append(DebugStrings.hexAddress(runnable)).append(", ").append(this.submissionTime).append(", "), this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
