/*
 * Pairs a DataStore preferences key with a default AdConfig value. Equality, hashing and the
 * string form combine the key, the default and the fixed AdConfig class.
 */
package unnamed;

public final class JsonPreferenceItem {
    public final androidx.datastore.preferences.core.Preferences.Key key;
    public final AdConfig defaultValue;

    public JsonPreferenceItem(androidx.datastore.preferences.core.Preferences.Key preferenceKey, AdConfig adConfig) {
        this.key = preferenceKey;
        this.defaultValue = adConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj instanceof JsonPreferenceItem) {
            JsonPreferenceItem jsonPreferenceItem = (JsonPreferenceItem) obj;
            if (this.key.equals(jsonPreferenceItem.key) && this.defaultValue.equals(jsonPreferenceItem.defaultValue) && AdConfig.class.equals(AdConfig.class)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Computes (name hash * 31 + default hash) * 31 + class hash; it hashes key.name, which
        // matches equals because Preferences.Key equality is by name.
        return AdConfig.class.hashCode() + ((this.defaultValue.hashCode() + (this.key.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "JsonPreferenceItem(key=" + this.key + ", defaultValue=" + this.defaultValue + ", jsonClass=" + AdConfig.class + ")";
    }
}
