/*
 * Immutable run of bytes over a backing array; LiteralByteString is a window of it.
 */
package unnamed;

import java.util.Arrays;

public abstract class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    // A byte string of its own copy of length bytes of the array from offset.
    public static ByteString copyFrom(byte[] bytes, int offset, int length) {
        return new LiteralByteString(Arrays.copyOfRange(bytes, offset, offset + length), 0, length);
    }

    public abstract byte byteAt(int index);

    public abstract void copyTo(int count, byte[] target);

    public abstract int getOffset();

    public abstract byte internalByteAt(int index);

    public abstract int size();
}
