package unnamed;

/** Written from its implementer (EngagementShownTracker): how often and when a paywall or effect was shown. */
public interface ShownCounter {
    /** The stored count for the constraint, or null when none was saved. */
    Integer getShownCount(String constraint);

    /** How many shows fall within the given duration before now. */
    int countShownWithin(long duration);

    /** Stores the count for the constraint and records this show. */
    void saveShownCount(int shownCount, String constraint);
}
