/*
 * Splits text into fixed-size pieces. separatorEnd returns its input, so each separator has zero
 * width and no character is lost between chunks.
 */
package unnamed;

public final class ChunkedSplitter extends StringSplitterBase {
    @Override
    public final int separatorEnd(int separatorPosition) {
        return separatorPosition;
    }

    // Chunks are 4000 characters long; -1 marks the last chunk.
    @Override
    public final int separatorStart(int start) {
        int nextChunkStart = start + 4000;
        // For example, with length 9000 the chunks start at 0, 4000 and 8000; the next start,
        // 12000, is past the end.
        if (nextChunkStart < this.toSplit.length()) {
            return nextChunkStart;
        }
        return -1;
    }

    public ChunkedSplitter(TaggedHolder taggedHolder, CharSequence charSequence) {
        super(taggedHolder, charSequence);
    }
}
