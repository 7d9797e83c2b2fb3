/*
 * Task of a scheduler: the time it was submitted and whether it blocks.
 */
package unnamed;

public abstract class SchedulerTask implements Runnable {
    public final long submissionTime;
    public final boolean blocking;

    public SchedulerTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
