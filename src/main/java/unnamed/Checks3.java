/*
 * Reports errors that the caller goes on from.
 */
package unnamed;

public final class Checks3 {
    public static void reportError(String message, Throwable error) {
        Logger.log(message, "", error);
    }
}
