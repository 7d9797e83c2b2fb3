package unnamed;

/**
 * Unchecked exception that carries a message and an underlying cause.
 */
public final class WrappedException extends RuntimeException {
    public WrappedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
