/*
 * Stand-in for a class of the mobile ads SDK: the one-argument function that PredicateAdapter
 * tests values with.
 */
package ads_mobile_sdk;

import unnamed.ResultCallback;

public abstract class r6 implements ResultCallback {
}
