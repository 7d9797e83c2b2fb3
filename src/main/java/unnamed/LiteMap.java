/*
 * Map that carries whether it may still be changed; MapMerger merges into it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LiteMap extends LinkedHashMap {
    public boolean isMutable = true;

    public LiteMap() {
    }

    public LiteMap(Map map) {
        super(map);
    }

    public LiteMap mutableCopy() {
        return new LiteMap(this);
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
