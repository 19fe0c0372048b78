package unnamed;

/**
 * Values representing periods of time.
 */
public enum TimePeriod {
    /**
     * Reordering the constants changes their ordinal() values.
     */
    LAST_WEEK,
    LAST_4_WEEKS,
    LAST_MONTH,
    LAST_YEAR
}
