/*
 * Pairs an optional Throwable with an enabled flag and holds two shared instances without an
 * error, one enabled and one not. When FutureFlags.generateCancellationCauses is set at class
 * load, both shared instances stay null.
 */
package unnamed;

public final class FlaggedError {
    public static FlaggedError DISABLED;
    public static FlaggedError ENABLED;
    public final boolean enabled;
    public final Throwable error;

    static {
        if (FutureFlags.generateCancellationCauses) {
            DISABLED = null;
            ENABLED = null;
        } else {
            DISABLED = new FlaggedError(null, false);
            ENABLED = new FlaggedError(null, true);
        }
    }

    public FlaggedError(Throwable error, boolean enabled) {
        this.enabled = enabled;
        this.error = error;
    }
}
