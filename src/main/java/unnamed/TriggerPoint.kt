package unnamed

/** One review trigger point of the rating prompt config ([RatingConfig.triggerPoints]). */
interface TriggerPoint
