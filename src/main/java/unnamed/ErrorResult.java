/*
 * Holds a Throwable, with two shared instances built only when
 * FutureFlags.generateCancellationCauses is off; when it is on, both stay null.
 */
package unnamed;

public final class ErrorResult {
    public static ErrorResult withoutStack;
    public static ErrorResult withStack;
    public final Throwable throwable;

    static {
        if (FutureFlags.generateCancellationCauses) {
            withoutStack = null;
            withStack = null;
        } else {
            withoutStack = new ErrorResult(null, false);
            withStack = new ErrorResult(null, true);
        }
    }

    public ErrorResult(Throwable throwable, boolean withStack) {
        this.throwable = throwable;
    }
}
