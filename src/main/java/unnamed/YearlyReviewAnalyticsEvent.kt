package unnamed

/** An analytics event of the yearly review screens: a name plus its extras. */
data class YearlyReviewAnalyticsEvent(
    override val name: String,
    override val extras: Map<*, *>,
) : EventData
