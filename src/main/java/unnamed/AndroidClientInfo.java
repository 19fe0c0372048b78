/*
 * Immutable value type holding twelve client fields: an Integer SDK level and eleven strings
 * describing the device, build, locale, network code and application build. Equality, hashing and
 * the text form all take every field into account in the same fixed order, and every field may be
 * null. Instances are compared and hashed by content, so two objects built from equal arguments
 * are interchangeable as map keys.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoBase {

    /**
     * Stores each argument unchanged, with no checks; any of them may be null.
     */
    public AndroidClientInfo(
            Integer sdkVersion,
            String model,
            String hardware,
            String device,
            String product,
            String osBuild,
            String manufacturer,
            String fingerprint,
            String locale,
            String country,
            String mccMnc,
            String applicationBuild) {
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
    public final boolean equals(Object o) {
        // The same reference is equal at once, which skips the twelve field comparisons.
        if (o == this) {
            return true;
        }
        if (o instanceof ClientInfoBase) {
            AndroidClientInfo that = (AndroidClientInfo) o;
            // Every field is compared with equals; two null fields compare equal,
            // and a null field against a non-null one compares unequal.
            return (this.sdkVersion == null ? that.sdkVersion == null : this.sdkVersion.equals(that.sdkVersion))
                 && (this.model == null ? that.model == null : this.model.equals(that.model))
                 && (this.hardware == null ? that.hardware == null : this.hardware.equals(that.hardware))
                 && (this.device == null ? that.device == null : this.device.equals(that.device))
                 && (this.product == null ? that.product == null : this.product.equals(that.product))
                 && (this.osBuild == null ? that.osBuild == null : this.osBuild.equals(that.osBuild))
                 && (this.manufacturer == null ? that.manufacturer == null : this.manufacturer.equals(that.manufacturer))
                 && (this.fingerprint == null ? that.fingerprint == null : this.fingerprint.equals(that.fingerprint))
                 && (this.locale == null ? that.locale == null : this.locale.equals(that.locale))
                 && (this.country == null ? that.country == null : this.country.equals(that.country))
                 && (this.mccMnc == null ? that.mccMnc == null : this.mccMnc.equals(that.mccMnc))
                 && (this.applicationBuild == null ? that.applicationBuild == null : this.applicationBuild.equals(that.applicationBuild));
        }
        // Anything that is not a ClientInfoBase is unequal, and that includes null, since
        // instanceof is false for null.
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 1 and, for each field in declaration order, is multiplied by 1000003
        // and then XORed with that field's hash, or 0 for null; int overflow simply wraps. For
        // example, with sdkVersion 5 the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 5
        // = 1000006. Each field is mixed in at a different step, so reordering these lines changes
        // every hash, while equal objects still hash equally because equals compares the same
        // fields.
        int h = 1;
        h *= 1000003;
        h ^= (this.sdkVersion == null) ? 0 : this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= (this.model == null) ? 0 : this.model.hashCode();
        h *= 1000003;
        h ^= (this.hardware == null) ? 0 : this.hardware.hashCode();
        h *= 1000003;
        h ^= (this.device == null) ? 0 : this.device.hashCode();
        h *= 1000003;
        h ^= (this.product == null) ? 0 : this.product.hashCode();
        h *= 1000003;
        h ^= (this.osBuild == null) ? 0 : this.osBuild.hashCode();
        h *= 1000003;
        h ^= (this.manufacturer == null) ? 0 : this.manufacturer.hashCode();
        h *= 1000003;
        h ^= (this.fingerprint == null) ? 0 : this.fingerprint.hashCode();
        h *= 1000003;
        h ^= (this.locale == null) ? 0 : this.locale.hashCode();
        h *= 1000003;
        h ^= (this.country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (this.mccMnc == null) ? 0 : this.mccMnc.hashCode();
        h *= 1000003;
        h ^= (this.applicationBuild == null) ? 0 : this.applicationBuild.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // String concatenation turns a null field into the text null, so this never throws for
        // missing values.
        return "AndroidClientInfo{"
             + "sdkVersion=" + sdkVersion + ", "
             + "model=" + model + ", "
             + "hardware=" + hardware + ", "
             + "device=" + device + ", "
             + "product=" + product + ", "
             + "osBuild=" + osBuild + ", "
             + "manufacturer=" + manufacturer + ", "
             + "fingerprint=" + fingerprint + ", "
             + "locale=" + locale + ", "
             + "country=" + country + ", "
             + "mccMnc=" + mccMnc + ", "
             + "applicationBuild=" + applicationBuild
             + "}";
    }

    /**
     * Callers read these public final fields directly, since there are no getters.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;
}
