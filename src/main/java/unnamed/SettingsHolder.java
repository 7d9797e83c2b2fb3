/*
 * Holds one settings value, fixed at construction.
 */
package unnamed;

public final class SettingsHolder {
    public final ads_mobile_sdk.yg2 settings;

    public SettingsHolder(ads_mobile_sdk.yg2 settings) {
        this.settings = settings;
    }
}
