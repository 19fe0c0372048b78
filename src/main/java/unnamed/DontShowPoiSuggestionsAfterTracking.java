/*
 * Boolean preference setting stored under the DataStore key dontShowUserSuggestionsAfterTracking
 * with false as its default, exposed as the DEFAULT instance. Equality ignores key and default, so
 * any two instances are equal, which matches the fixed hash code and name.
 */
package unnamed;

public final class DontShowPoiSuggestionsAfterTracking extends BaseSetting {

    public static final DontShowPoiSuggestionsAfterTracking DEFAULT = new DontShowPoiSuggestionsAfterTracking(new androidx.datastore.preferences.core.Preferences.Key("dontShowUserSuggestionsAfterTracking"), Boolean.FALSE);

    public DontShowPoiSuggestionsAfterTracking(Object key, Object defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DontShowPoiSuggestionsAfterTracking)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1774731860;
    }

    @Override
    public final String toString() {
        return "DontShowPoiSuggestionsAfterTracking";
    }
}
