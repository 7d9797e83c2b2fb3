/*
 * Builds the index messages of LiteralByteString's bounds checks.
 */
package unnamed;

public final class MessageFormatter {
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String formatRange(int value, int limit, String prefix, String separator) {
        return prefix + value + separator + limit;
    }
}
