/*
 * Stand-in for a class of the mobile ads SDK: the settings value that SettingsHolder keeps.
 */
package ads_mobile_sdk;

public class yg2 {
}
