/*
 * Builds log tags, cut to the 23 characters Android allows a tag.
 */
package unnamed;

public final class LogTags {
    private static final int MAX_TAG_LENGTH = 23;

    public static String tag(String name) {
        return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
    }
}
