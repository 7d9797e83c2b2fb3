/*
 * Holds an ordered list of JsonValue nodes as a JSON array node. The scalar accessors work only
 * when the array has exactly one element, and they pass the call on to that element. addString and
 * addElement turn a null into JsonNullValue.INSTANCE, so entries added through them are never
 * null. deepCopy copies the nodes recursively.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArrayElement extends JsonValue implements Iterable {
    public final ArrayList elements;

    /**
     * Only size 1 passes. Any other size, such as 0 or 3, goes to throwIllegalState with a message
     * that includes that size; the return null after it is reached only if that helper returns.
     */
    public final JsonValue getSingleElement() {
        ArrayList arrayList = this.elements;
        int size = arrayList.size();
        if (size == 1) {
            return (JsonValue) arrayList.get(0);
        }
        ProtoKeySerializer.throwIllegalState(StringConcat.concat(size, "Array must have size 1, but has size "));
        return null;
    }

    public final JsonValue deepCopy() {
        ArrayList arrayList = this.elements;
        // An empty array gives a fresh empty instance. Otherwise the copy is presized and each
        // element is deep-copied, so changing the copy leaves this array unchanged.
        if (!arrayList.isEmpty()) {
            JsonArrayElement copy = new JsonArrayElement(arrayList.size());
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                copy.addElement(((JsonValue) it.next()).deepCopy());
            }
            return copy;
        }
        return new JsonArrayElement();
    }

    public final boolean asBoolean() {
        return getSingleElement().asBoolean();
    }

    public final double asDouble() {
        return getSingleElement().asDouble();
    }

    public final float asFloat() {
        return getSingleElement().asFloat();
    }

    public final int asInt() {
        return getSingleElement().asInt();
    }

    public final boolean equals(Object obj) {
        // Two arrays are equal when their lists hold equal elements in the same order, as
        // ArrayList.equals decides.
        if (obj == this || ((obj instanceof JsonArrayElement) && ((JsonArrayElement) obj).elements.equals(this.elements))) {
            return true;
        }
        return false;
    }

    public final long asLong() {
        return getSingleElement().asLong();
    }

    public final Number asNumber() {
        return getSingleElement().asNumber();
    }

    public final String asString() {
        return getSingleElement().asString();
    }

    public final int hashCode() {
        // Uses the list's hash, which keeps it consistent with equals.
        return this.elements.hashCode();
    }

    public final Iterator iterator() {
        return this.elements.iterator();
    }

    public JsonArrayElement(int capacity) {
        this.elements = new ArrayList(capacity);
    }

    public final void addString(String value) {
        // A null string is stored as the JSON null node; any other string is wrapped in a
        // primitive node.
        this.elements.add(value == null ? JsonNullValue.INSTANCE : new JsonPrimitiveValue(value));
    }

    public final void addElement(JsonValue element) {
        if (element == null) {
            element = JsonNullValue.INSTANCE;
        }
        this.elements.add(element);
    }

    public final int size() {
        return this.elements.size();
    }

    public JsonArrayElement() {
        this.elements = new ArrayList();
    }
}
