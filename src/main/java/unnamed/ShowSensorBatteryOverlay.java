/*
 * Singleton boolean setting stored under the preferences key showSensorBatteryOverlay, false by
 * default.
 */
package unnamed;

public final class ShowSensorBatteryOverlay extends BaseSetting {
    public static final ShowSensorBatteryOverlay INSTANCE = new ShowSensorBatteryOverlay(new androidx.datastore.preferences.core.Preferences.Key("showSensorBatteryOverlay"), Boolean.FALSE);

    public ShowSensorBatteryOverlay(Object key, Object defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal and share a constant hash, whatever key or default they were
        // built with.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSensorBatteryOverlay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -6380626;
    }

    @Override
    public final String toString() {
        // The text form is the bare name, without key or default.
        return "ShowSensorBatteryOverlay";
    }
}
