/*
 * Collects small checks on value and helper types in the unnamed package: JSON type adapters, a
 * windowed byte string, a map merger, read-only iterators, ordered set helpers, reference
 * compare-and-set on a future's fields, message serialization, and equals, hashCode and toString
 * of value classes. Each test builds its objects directly and asserts exact results, including
 * exception types and messages for out-of-range or null input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class DataUtilitiesTest {
    @Test
    public void jsonAdaptersReadAndWriteThroughGson() throws IOException {
        FloatTypeAdapter floats = new FloatTypeAdapter();
        // A JSON null maps to a Java null in both directions.
        assertEquals(1.5f, floats.fromJson("1.5"));
        assertNull(floats.fromJson("null"));
        // The int 2 is written in float form as "2.0".
        assertEquals("2.0", floats.toJson(2));
        assertEquals("null", floats.toJson(null));

        AtomicBooleanTypeAdapter booleans = new AtomicBooleanTypeAdapter();
        // A JSON true becomes an AtomicBoolean holding true.
        assertTrue(((AtomicBoolean) booleans.fromJson("true")).get());
        assertEquals("false", booleans.toJson(new AtomicBoolean(false)));

        StringBuilderTypeAdapter builders = new StringBuilderTypeAdapter();
        // The builder adapter reads and writes a JSON string, quotes included.
        assertEquals("ab", builders.fromJson("\"ab\"").toString());
        assertNull(builders.fromJson("null"));
        assertEquals("\"x\"", builders.toJson(new StringBuilder("x")));
        assertEquals("null", builders.toJson(null));
    }

    @Test
    public void literalByteStringIsABoundedWindow() {
        // Offset 1 and length 4 select the bytes 2, 3, 4, 5 of the backing array, and indexes are
        // relative to that window.
        LiteralByteString window = new LiteralByteString(new byte[] {1, 2, 3, 4, 5, 6}, 1, 4);
        assertEquals(4, window.size());
        assertEquals(2, window.byteAt(0));
        assertEquals(5, window.byteAt(3));
        byte[] target = new byte[2];
        // The result 2, 3 is the start of the window, so copying begins at the window's first
        // byte, not at the backing array's first byte.
        window.copyTo(2, target);
        assertArrayEquals(new byte[] {2, 3}, target);
        // Index 4 equals the size, so it is out of range, and the message carries both index and
        // size.
        assertEquals("Index > length: 4, 4", assertThrows(ArrayIndexOutOfBoundsException.class, () -> window.byteAt(4)).getMessage());
        assertEquals("Index < 0: -1", assertThrows(ArrayIndexOutOfBoundsException.class, () -> window.byteAt(-1)).getMessage());
        // Offset 4 plus length 3 runs past the six-byte array, and a negative offset is rejected
        // too, both at construction.
        assertThrows(IndexOutOfBoundsException.class, () -> new LiteralByteString(new byte[6], 4, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> new LiteralByteString(new byte[6], -1, 2));
    }

    @Test
    public void mapMergerPutsIntoTheBaseOrAMutableCopy() {
        LiteMap base = new LiteMap(Map.of("a", 1));
        LiteMap extension = new LiteMap(Map.of("b", 2));
        // A mutable base is extended in place and returned as itself.
        assertSame(base, MapMerger.merge(base, extension));
        assertEquals(Map.of("a", 1, "b", 2), base);

        LiteMap frozen = new LiteMap(Map.of("a", 1));
        frozen.isMutable = false;
        // With isMutable false the merge returns a new map holding both entries and leaves frozen
        // unchanged.
        LiteMap merged = MapMerger.merge(frozen, extension);
        assertNotSame(frozen, merged);
        assertEquals(Map.of("a", 1, "b", 2), merged);
        assertEquals(Map.of("a", 1), frozen);
        // Merging an empty extension returns the base as is, even when it is frozen.
        assertSame(frozen, MapMerger.merge(frozen, new LiteMap()));
    }

    @Test
    public void mappingIteratorTransformsOrHandsOutReadOnlyEntries() {
        // Each element from the supplied iterator is multiplied by ten. The iterator refuses
        // remove() with the read-only message.
        Iterator mapped = new MappedSequence(() -> Arrays.asList(1, 2).iterator(), x -> (Integer) x * 10).iterator();
        assertEquals(10, mapped.next());
        assertEquals(20, mapped.next());
        assertFalse(mapped.hasNext());
        assertEquals("Operation is not supported for read-only collection", assertThrows(UnsupportedOperationException.class, mapped::remove).getMessage());

        // Wrapped map entries are read-only, and so is the iterator that hands them out.
        Iterator entries = new MappingIterator(Map.of("k", "v").entrySet().iterator());
        Map.Entry entry = (Map.Entry) entries.next();
        assertEquals("k", entry.getKey());
        assertEquals("v", entry.getValue());
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue("w"));
        assertThrows(UnsupportedOperationException.class, entries::remove);
    }

    @Test
    public void setOpsBuildOrderedSetsWithoutDuplicates() {
        // The empty set is one shared instance.
        assertSame(SetOps.setOf(), SetOps.setOf());
        assertTrue(SetOps.setOf().isEmpty());
        assertEquals(List.of("a"), List.copyOf(SetOps.setOf("a")));
        // Duplicates are dropped and first-seen order is kept, so b, a, b gives b, a.
        assertEquals(List.of("b", "a"), List.copyOf(SetOps.setOf("b", "a", "b")));
        // plusAll keeps the existing order and appends only new elements, so c, a plus a, b gives
        // c, a, b.
        assertEquals(List.of("c", "a", "b"), List.copyOf(SetOps.plusAll(SetOps.setOf("c", "a"), List.of("a", "b"))));
    }

    @Test
    public void referenceUpdaterComparesByReference() {
        FutureBase future = new FutureBase();
        ReferenceUpdater updater = new ReferenceUpdater();
        assertTrue(updater.casValue(future, null, "a"));
        // An equal but distinct string does not match the stored "a", so the update fails and the
        // value stays "a".
        assertFalse(updater.casValue(future, new String("a"), "b"));
        assertEquals("a", future.value);
        ListenerNode listener = new ListenerNode();
        assertTrue(updater.casListeners(future, null, listener));
        // Once listeners is set, an expected value of null no longer matches.
        assertFalse(updater.casListeners(future, null, new ListenerNode()));
        assertSame(listener, future.listeners);
        WaiterNode waiter = new WaiterNode();
        assertTrue(updater.casWaiters(future, null, waiter));
        // A different WaiterNode instance does not match the stored one, so waiters keeps its
        // value.
        assertFalse(updater.casWaiters(future, new WaiterNode(), null));
        assertSame(waiter, future.waiters);
    }

    @Test
    public void serializableMessageFillsAnArrayOfItsSize() {
        // The message writes two bytes and reports a size of 2, and toByteArray() must return
        // exactly those bytes in order.
        SerializableMessage message = new SerializableMessage() {
            @Override
            public void writeTo(ByteWriter output) {
                output.write((byte) 7);
                output.write((byte) 8);
            }

            @Override
            public int computeSizeWithSchema(Schema schema) {
                return 2;
            }

            @Override
            public int getSerializedSize() {
                return 2;
            }
        };
        assertArrayEquals(new byte[] {7, 8}, message.toByteArray());
    }

    @Test
    public void valuesCompareHashAndPrint() {
        assertEquals(new NamedEncoding("utf-8"), new NamedEncoding("utf-8"));
        // Equal names give equal objects and equal hash codes.
        assertEquals(new NamedEncoding("utf-8").hashCode(), new NamedEncoding("utf-8").hashCode());
        assertNotEquals(new NamedEncoding("utf-8"), new NamedEncoding("ascii"));
        assertEquals("Encoding{name=\"utf-8\"}", new NamedEncoding("utf-8").toString());
        // Construction rejects a null name with a NullPointerException.
        assertEquals("name is null", assertThrows(NullPointerException.class, () -> new NamedEncoding(null)).getMessage());

        EventPayload payload = new EventPayload();
        // Holders around the same payload instance compare equal, while one around another new
        // EventPayload compares unequal.
        assertEquals(new EventPayloadHolder(payload), new EventPayloadHolder(payload));
        assertEquals(new EventPayloadHolder(payload).hashCode(), new EventPayloadHolder(payload).hashCode());
        assertNotEquals(new EventPayloadHolder(payload), new EventPayloadHolder(new EventPayload()));
        // The one-argument constructor leaves code null and priority DEFAULT, as the printed form
        // shows.
        assertEquals("Event{code=null, payload=" + payload + ", priority=DEFAULT}", new EventPayloadHolder(payload).toString());
        assertEquals("Null payload", assertThrows(NullPointerException.class, () -> new EventPayloadHolder(null)).getMessage());

        // The values differ only in the last field, and that alone makes them unequal.
        AndroidClientInfoValue info = clientInfo("b1");
        assertEquals(info, clientInfo("b1"));
        assertEquals(info.hashCode(), clientInfo("b1").hashCode());
        assertNotEquals(info, clientInfo("b2"));
        assertEquals("AndroidClientInfo{sdkVersion=30, model=m, hardware=h, device=d, product=p, osBuild=o, manufacturer=mf,"
                + " fingerprint=f, locale=l, country=c, mccMnc=mc, applicationBuild=b1}", info.toString());
    }

    /**
     * Varies only the last argument, so each equality check isolates that field.
     */
    private static AndroidClientInfoValue clientInfo(String build) {
        return new AndroidClientInfoValue(30, "m", "h", "d", "p", "o", "mf", "f", "l", "c", "mc", build);
    }
}
