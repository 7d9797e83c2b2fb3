/*
 * Writes a message's bytes into an array, up to a limit.
 */
package unnamed;

public final class ByteWriter {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ByteWriter(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    public void write(byte value) {
        if (position >= limit) {
            throw new IndexOutOfBoundsException("Out of space: position " + position + ", limit " + limit);
        }
        buffer[position++] = value;
    }

    // Bytes go straight into the array, so nothing is held back.
    public void flush() {
    }
}
