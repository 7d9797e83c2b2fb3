/*
 * Context of an ad request: the flag values that its configuration reads by name.
 */
package unnamed;

import java.util.Map;

public final class RequestContext {
    public final Map<String, Object> flags;

    public RequestContext(Map<String, Object> flags) {
        this.flags = flags;
    }
}
