package unnamed

/** One review trigger point of the rating prompt config ([RatingConfig.triggerPoints]): the moment's identifier. */
typealias TriggerPoint = String
