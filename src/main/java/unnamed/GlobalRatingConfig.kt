package unnamed

/** The global part of the rating prompt config ([RatingConfig.globalConfig]). */
interface GlobalRatingConfig
