/*
 * Stand-in for a class of the mobile ads SDK: the kinds of flag that ks reads; a$25 is the kind
 * of the evict-on-impression flag.
 */
package ads_mobile_sdk;

public final class as {
    public static final as a$25 = new as();
}
