package unnamed;

public final class OffTrackAlert extends ViewTracker {
    public static final OffTrackAlert DEFAULT = new OffTrackAlert(new t9e("offTrackAlert"), Boolean.FALSE);

    public OffTrackAlert(Object old, Object now) {
        super(old, now);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every OffTrackAlert equals every other, whatever old and now hold, matching the constant
        // hashCode.
        return other instanceof OffTrackAlert;
    }

    public int hashCode() {
        return 470783212;
    }

    public String toString() {
        return "OffTrackAlert";
    }
}
