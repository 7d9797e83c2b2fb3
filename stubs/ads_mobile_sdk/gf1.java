/*
 * Stand-in for a class of the mobile ads SDK: the base that EmptyBase extends.
 */
package ads_mobile_sdk;

public abstract class gf1 {
    protected gf1(Object owner, boolean flag) {
    }
}
