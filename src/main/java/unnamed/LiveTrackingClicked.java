/*
 * Event carrying whether live tracking is enabled. Two events are equal exactly when their flags
 * match, and the hash is the flag's Boolean hash.
 */
package unnamed;

public final class LiveTrackingClicked extends LiveTrackingEvent {
    public final boolean isLiveTrackingEnabled;

    public LiveTrackingClicked(boolean z2) {
        this.isLiveTrackingEnabled = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTrackingClicked)) {
            return false;
        }
        return this.isLiveTrackingEnabled == ((LiveTrackingClicked) obj).isLiveTrackingEnabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isLiveTrackingEnabled);
    }

    public final String toString() {
        // The printed label is OnLiveTrackingClicked. StringConcat.wrapBoolean receives it
        // together with the closing parenthesis and the flag.
        return StringConcat.wrapBoolean("OnLiveTrackingClicked(isLiveTrackingEnabled=", ")", this.isLiveTrackingEnabled);
    }
}
