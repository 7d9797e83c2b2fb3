package unnamed;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int mode;
    public final ResultCallback function;

    public PredicateAdapter(ResultCallback function, int i2) {
        this.mode = i2;
        this.function = function;
    }

    /**
     * All three modes make the same call. The function must return a Boolean, and a null result
     * fails on unboxing.
     */
    @Override
    public final boolean test(Object obj) {
        int i2 = this.mode;
        ResultCallback function = this.function;
        switch (i2) {
            case 0:
                return ((Boolean) ((ads_mobile_sdk.r6) function).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((ads_mobile_sdk.r6) function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((ads_mobile_sdk.r6) function).invoke(obj)).booleanValue();
        }
    }
}
