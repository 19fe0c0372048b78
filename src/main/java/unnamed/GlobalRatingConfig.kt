package unnamed

/** The global part of the rating prompt config ([RatingConfig.globalConfig]): the thresholds RatingPromptTrigger reads. */
typealias GlobalRatingConfig = RatingTriggerConfig
