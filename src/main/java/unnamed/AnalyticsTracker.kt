package unnamed

interface AnalyticsTracker {
    /**
     * Note the argument order: value comes before name.
     */
    fun setProperty(value: Any?, name: String)
    fun logScreen(screenName: String)
    fun logEvent2(name: String, params: Map<*, *>)

    /** The yearly review of [year] was shown (YearlyReviewViewModel); logged as an event of that name. */
    fun onYearlyReviewShown(year: Int) = logEvent2("yearly_review_shown", mapOf("year" to year))
}
