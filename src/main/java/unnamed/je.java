/*
 * An immutable byte string: a copy of a window of a byte array.
 */
package unnamed;

import java.util.Arrays;

public final class je {
    public final byte[] bytes;

    private je(byte[] bytes) {
        this.bytes = bytes;
    }

    public static je g(byte[] bytes, int offset, int length) {
        return new je(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
