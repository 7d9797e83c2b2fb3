/*
 * Read before a duration is built, which loads the duration classes first; it carries no other value.
 */
package unnamed;

public final class DurationSupport {
    public static int state;
}
