/*
 * Lets a ResultCallback serve as a java.util.function.Predicate by casting it and unboxing its
 * Boolean result.
 */
package unnamed;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int mode;
    public final ResultCallback function;

    public PredicateAdapter(ResultCallback function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        // Every mode makes the same call; a null or non-Boolean result throws on the cast or the
        // unboxing.
        switch (this.mode) {
            case 0:
                return ((Boolean) ((ads_mobile_sdk.r6) this.function).invoke(value)).booleanValue();
            case 1:
                return ((Boolean) ((ads_mobile_sdk.r6) this.function).invoke(value)).booleanValue();
            default:
                return ((Boolean) ((ads_mobile_sdk.r6) this.function).invoke(value)).booleanValue();
        }
    }
}
