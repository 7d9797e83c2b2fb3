/*
 * Works out the running Java major version once, from the java.version system property, and stores
 * it in majorVersion. It first parses the dotted form, treating a leading 1 as the old numbering.
 * If that fails, it uses the leading digits, and if none are found it falls back to 6.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int majorVersion;

    static {
        String property = System.getProperty("java.version");
        int parsed = -1;
        int version = -1;
        try {
            // The limit of 3 splits off at most two dots. For example, "1.8.0_1" splits to "1",
            // "8" and "0_1", and the leading 1 moves on to the second part, giving 8.
            String[] split = property.split("\\.", 3);
            parsed = Integer.parseInt(split[0]);
            if (parsed == 1 && split.length > 1) {
                parsed = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException unused) {
            parsed = -1;
        }
        // Reached when a part was not a plain number, e.g. "17-ea", whose leading digits still
        // give 17.
        if (parsed == -1) {
            // Fall back to the leading digits of the version string
            try {
                StringBuilder sb = new StringBuilder();
                for (int index = 0; index < property.length(); index++) {
                    char c = property.charAt(index);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    sb.append(c);
                }
                version = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
            }
        } else {
            version = parsed;
        }
        // If no leading digits could be parsed, 6 is used as the version.
        majorVersion = version == -1 ? 6 : version;
    }
}
