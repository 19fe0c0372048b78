/*
 * Boolean setting stored under the preference key "offTrackAlert", defaulting to false. equals and
 * hashCode ignore the stored values, so any two OffTrackAlert instances are equal.
 */
package unnamed;

public final class OffTrackAlert extends BaseSetting {
    public static final OffTrackAlert DEFAULT = new OffTrackAlert(new androidx.datastore.preferences.core.Preferences.Key("offTrackAlert"), Boolean.FALSE);

    public OffTrackAlert(Object old, Object now) {
        super(old, now);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OffTrackAlert;
    }

    public int hashCode() {
        return 470783212;
    }

    public String toString() {
        return "OffTrackAlert";
    }
}
