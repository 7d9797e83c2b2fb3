/*
 * A point on the monotonic clock, in nanoseconds.
 */
package unnamed;

public final class MonotonicTimeMark {
    public final long nanos;

    public MonotonicTimeMark(long nanos) {
        this.nanos = nanos;
    }
}
