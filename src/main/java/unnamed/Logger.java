/*
 * Logging front: the network tracker's debug lines and reflection failures go to java.util.logging.
 */
package unnamed;

import java.util.logging.Level;

public final class Logger {
    private static final Logger INSTANCE = new Logger();
    private final java.util.logging.Logger sink = java.util.logging.Logger.getLogger("unnamed");

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        sink.fine(tag + ": " + message);
    }

    public static void log(String message, Object subject, Throwable error) {
        INSTANCE.sink.log(Level.WARNING, message + subject, error);
    }
}
