/*
 * Immutable run of bytes over a backing array; LiteralByteString is a window of it.
 */
package unnamed;

public abstract class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public abstract byte byteAt(int i);

    public abstract void copyTo(int count, byte[] target);

    public abstract int getOffset();

    public abstract byte internalByteAt(int i);

    public abstract int size();
}
