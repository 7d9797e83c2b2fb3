/*
 * Decodes compressed headers: bit-prefixed integers, length-prefixed strings that may be
 * Huffman-coded, and indexes into the fixed table q20.a or a size-bounded dynamic table. The
 * dynamic table is a u10 array filled from its high end downward, so headIndex is the next free
 * slot and headIndex + 1 holds the newest entry. insertEntry evicts from the high end once
 * dynamicTableSize would pass maxTableSize. All bytes come from the ls0 wrapped around the input.
 */
package unnamed;

import java.util.ArrayList;

public final class HpackReader {
    public u10[] dynamicTable;
    public final ArrayList entries = new ArrayList();
    public final ls0 source;
    public int maxTableSize = 4096;
    public int entryCount;
    public int dynamicTableSize;
    public int headIndex;

    public HpackReader(final l30 input) {
        this.source = new ls0(input);
        this.dynamicTable = new u10[8];
        this.headIndex = this.dynamicTable.length - 1;
    }

    // Drops entries from the old end of the dynamic table until enough bytes are freed; returns how many were dropped.
    public final int evictEntries(int bytesToFree) {
        int count = 0;
        int evicted = 0;
        if (bytesToFree > 0) {
            for (int i = this.dynamicTable.length - 1; i >= this.headIndex && bytesToFree > 0; --i) {
                bytesToFree -= this.dynamicTable[i].c;
                this.dynamicTableSize -= this.dynamicTable[i].c;
                --this.entryCount;
                ++evicted;
            }
            final u10[] dynamicTable = this.dynamicTable;
            final int headIndex = this.headIndex;
            // Moves the surviving entries up by the number evicted so they stay packed at the high
            // end; e.g. with length 8, headIndex 4 and entries in 5..7, evicting one moves 5..6 to
            // 6..7 and headIndex becomes 5.
            System.arraycopy(dynamicTable, headIndex + 1, dynamicTable, headIndex + 1 + evicted, this.entryCount);
            this.headIndex += evicted;
            count = evicted;
        }
        return count;
    }

    public final ge getHeader(final int index) {
        if (index < 0 || index > q20.a.length - 1) {
            // Indexes from q20.a.length onward count from the newest dynamic entry, so index
            // q20.a.length maps to headIndex + 1.
            final int dynamicIndex = this.headIndex + 1 + (index - q20.a.length);
            if (dynamicIndex >= 0 && dynamicIndex < this.dynamicTable.length) {
                return this.dynamicTable[dynamicIndex].a;
            }
            pk.i(x70.q(index + 1, "Header index too large "));
            return null;
        }
        return q20.a[index].a;
    }

    public final void insertEntry(final u10 entry) {
        this.entries.add(entry);
        final int size = entry.c;
        final int maxTableSize = this.maxTableSize;
        if (size > maxTableSize) {
            // An entry larger than the whole budget is not stored and empties the table, although
            // it was still added to entries above.
            da.I(this.dynamicTable, null);
            this.headIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        this.evictEntries(this.dynamicTableSize + size - maxTableSize);
        final int needed = this.entryCount + 1;
        final u10[] dynamicTable = this.dynamicTable;
        // The array overflows only when entryCount equals its length; the old contents then fill
        // the upper half of an array twice the size, and headIndex restarts at the top of the
        // lower half.
        if (needed > dynamicTable.length) {
            final u10[] grown = new u10[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, grown, dynamicTable.length, dynamicTable.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        this.dynamicTable[this.headIndex--] = entry;
        ++this.entryCount;
        this.dynamicTableSize += size;
    }

    // Reads a length-prefixed string; when the high bit of the first byte is set the bytes are Huffman-decoded.
    public final ge readString() {
        final ls0 source = this.source;
        final byte first = source.readByte();
        final byte[] unused = ac1.a;
        final int firstByte = first & 0xFF;
        final int start = 0;
        // The high bit is the Huffman flag, so only the low seven bits of the first byte start the
        // length.
        final boolean huffman = (first & 0x80) == 0x80;
        final long length = this.readPrefixedInt(firstByte, 127);
        if (!huffman) {
            return source.j(length);
        }
        final hd buffer = new hd();
        final int[] unusedCodes = w30.a;
        source.getClass();
        final vf2 root = w30.c;
        long consumed = 0L;
        int bitCount = 0;
        vf2 node = root;
        int bits = start;
        while (consumed < length) {
            ++consumed;
            final byte next = source.readByte();
            final byte[] unusedNext = ac1.a;
            bits = (bits << 8 | (next & 0xFF));
            bitCount += 8;
            while (bitCount >= 8) {
                // Uses the eight oldest unconsumed bits as a child slot; a leaf emits its b and
                // consumes only its c bits, leaving the rest for the next lookup, while an inner
                // node consumes all eight and descends.
                final vf2 child = ((vf2[])node.a)[bits >>> bitCount - 8 & 0xFF];
                child.getClass();
                if (((vf2[])child.a) == null) {
                    buffer.E(child.b);
                    bitCount -= child.c;
                    node = root;
                }
                else {
                    bitCount -= 8;
                    node = child;
                }
            }
        }
        // Flush the bits left over after the last whole byte.
        while (bitCount > 0) {
            final vf2 child = ((vf2[])node.a)[bits << 8 - bitCount & 0xFF];
            child.getClass();
            final int childBits = child.c;
            // Stops at padding: leftover bits that reach an inner node, or fewer bits than the
            // leaf's c, do not form a full symbol.
            if (((vf2[])child.a) != null || childBits > bitCount) {
                break;
            }
            buffer.E(child.b);
            bitCount -= childBits;
            node = root;
        }
        return buffer.j(buffer.b);
    }

    // Decodes an integer whose first part sits in the low bits of firstByte, continued in 7-bit groups.
    public final int readPrefixedInt(final int firstByte, final int prefixMask) {
        final int prefix = firstByte & prefixMask;
        // A prefix below the mask is the whole value; e.g. mask 127 and first byte 0x85 give 5.
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        int value = prefixMask;
        while (true) {
            final byte next = this.source.readByte();
            final byte[] unused = ac1.a;
            if ((next & 0x80) == 0x0) {
                // Each continuation byte adds seven bits, least significant group first: with mask
                // 31 and a full prefix, the bytes 0x9A and 0x0A give 31 + 26 + (10 << 7) = 1337.
                return value + ((next & 0xFF) << shift);
            }
            value += (next & 0x7F) << shift;
            shift += 7;
        }
    }
}
