/*
 * Immutable value holding twelve device and build descriptors, with equals, hashCode and toString
 * all derived from every field in the same fixed order. equals and hashCode call methods on every
 * field, so all fields must be non-null for them to work, and the constructor stores its arguments
 * without checking them.
 */
package unnamed;

public final class AndroidClientInfoValue extends AndroidClientInfo {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    public AndroidClientInfoValue(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof AndroidClientInfo) {
                AndroidClientInfoValue androidClientInfoValue = (AndroidClientInfoValue) obj;
                if (this.sdkVersion.equals(androidClientInfoValue.sdkVersion) && this.model.equals(androidClientInfoValue.model) && this.hardware.equals(androidClientInfoValue.hardware) && this.device.equals(androidClientInfoValue.device) && this.product.equals(androidClientInfoValue.product) && this.osBuild.equals(androidClientInfoValue.osBuild) && this.manufacturer.equals(androidClientInfoValue.manufacturer) && this.fingerprint.equals(androidClientInfoValue.fingerprint) && this.locale.equals(androidClientInfoValue.locale) && this.country.equals(androidClientInfoValue.country) && this.mccMnc.equals(androidClientInfoValue.mccMnc) && this.applicationBuild.equals(androidClientInfoValue.applicationBuild)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((((((((((((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.hardware.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ this.product.hashCode()) * 1000003) ^ this.osBuild.hashCode()) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.fingerprint.hashCode()) * 1000003) ^ this.locale.hashCode()) * 1000003) ^ this.country.hashCode()) * 1000003) ^ this.mccMnc.hashCode()) * 1000003) ^ this.applicationBuild.hashCode();
    }

    @Override
    public final String toString() {
        // Labels use the AndroidClientInfo name, for example AndroidClientInfo{sdkVersion=30,
        // model=..., ...}.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // applicationBuild and the closing brace are handed to StringBuilders.appendAndBuild
        // together with the builder, and its result is the returned string.
        return StringBuilders.appendAndBuild(this.applicationBuild, "}", sb);
    }
}
