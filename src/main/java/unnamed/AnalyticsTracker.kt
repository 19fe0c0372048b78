package unnamed

interface AnalyticsTracker {
    /**
     * Note the argument order: value comes before name.
     */
    fun setProperty(value: Any?, name: String)
    fun logScreen(screenName: String)
    fun logEvent2(name: String, params: Map<*, *>)
}
