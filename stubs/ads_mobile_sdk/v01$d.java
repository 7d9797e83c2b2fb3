/*
 * Stand-in for an enum of the mobile ads SDK: the one whose ordinals FormatSwitchMap maps.
 */
package ads_mobile_sdk;

public enum v01$d {
    a, b, c, d, e, f, g
}
