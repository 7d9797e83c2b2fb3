/*
 * The shared empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class xt {
    public static final List<?> a = Collections.emptyList();

    private xt() {
    }
}
