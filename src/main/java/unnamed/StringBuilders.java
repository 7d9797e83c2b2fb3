/*
 * Ends a string build: appends the last parts to the builder and returns its text.
 */
package unnamed;

public final class StringBuilders {
    public static String appendAndBuild(String value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
