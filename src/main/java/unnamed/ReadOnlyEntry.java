/*
 * Read-only view of a map entry.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyEntry implements Map.Entry, ReadOnlyMarker {
    public final Map.Entry entry;

    public ReadOnlyEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        // Reads go through to the wrapped entry each time, so a later change to it shows here.
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        // Always throws, whatever the value, so the entry can't be changed through this view.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
