/*
 * Stand-in for a class of the mobile ads SDK: the flag source that EvictOnImpressionConfig
 * extends. a reads a flag by name from the request context, giving the default when it is unset.
 */
package ads_mobile_sdk;

import unnamed.RequestContext;

public class ks {
    public final RequestContext requestContext;

    public ks(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public final Object a(String name, Object defaultValue, as kind) {
        Object value = requestContext.flags.get(name);
        return value != null ? value : defaultValue;
    }
}
