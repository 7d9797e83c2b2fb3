/*
 * Flag read by ErrorResult and FlaggedError at class load: when set, cancellations generate their
 * own causes and the shared causeless instances are not created.
 */
package unnamed;

public final class FutureFlags {
    public static boolean generateCancellationCauses;
}
