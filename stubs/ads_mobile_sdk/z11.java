/*
 * Stand-in for a class of the mobile ads SDK: holds the enum d whose ordinals
 * ProductTypeOrdinalMap and SwitchMapHolder map.
 */
package ads_mobile_sdk;

public final class z11 {
    public enum d {
        a, b, c, d, e, f, g
    }
}
