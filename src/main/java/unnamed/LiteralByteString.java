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
    public final byte byteAt(int index) {
        // Negative when index < 0 or index >= length
        if (((this.length - (index + 1)) | index) < 0) {
            // For length 4 and index 4, 4 - 5 = -1 triggers the check, and since index is not
            // negative the message reports Index > length.
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(MessageFormatter.format(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(MessageFormatter.formatRange(index, this.length, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // count bytes are copied from the start of the window into target from index 0, with no
        // bounds check of its own.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
