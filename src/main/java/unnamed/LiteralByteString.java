/*
 * Byte string view over a window of a backing array that starts at offset and spans length bytes.
 * The constructor checks offset to offset + length against the array size before storing them, and
 * every read adds offset to the index.
 */
package unnamed;

public final class LiteralByteString extends ByteString {
    public final int length;
    public final int offset;

    public LiteralByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        Checks.checkBounds(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int i) {
        int length = this.length;
        // Negative when i < 0 or i >= length
        if (((length - (i + 1)) | i) < 0) {
            // For length 4 and i = 4, 4 - 5 = -1 triggers the check, and since i is not negative
            // the message reports Index > length.
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(MessageFormatter.format(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(MessageFormatter.formatRange(i, length, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + i];
    }

    @Override
    public final void copyTo(int i, byte[] target) {
        // i is a byte count, copied from the start of the window into target from index 0, with no
        // bounds check of its own.
        System.arraycopy(this.bytes, this.offset, target, 0, i);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte internalByteAt(int i) {
        return this.bytes[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
