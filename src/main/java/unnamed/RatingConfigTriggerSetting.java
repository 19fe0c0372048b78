package unnamed;

/** Remote-config thresholds for the rating prompt; each is optional and null when absent. */
public final class RatingConfigTriggerSetting {
    public final Integer minStartupCount;
    public final Integer intervalBetweenRatingPrompts;
    public final Integer minTriggerCount;

    public RatingConfigTriggerSetting(int seen, Integer minStartupCount, Integer intervalBetweenRatingPrompts, Integer minTriggerCount) {
        this.minStartupCount = minStartupCount;
        this.intervalBetweenRatingPrompts = intervalBetweenRatingPrompts;
        this.minTriggerCount = minTriggerCount;
    }
}
