/*
 * Holds a zero flags constant; loading the class also looks up the UTF-8 charset and discards it.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class ProtobufConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Charset.forName("UTF-8");
    }
}
