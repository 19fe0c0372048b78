package unnamed

import timber.log.Timber

/**
 * The names of the analytics events the graph's tracker (ServiceFactory.analyticsTracker) sends while planted: its
 * Timber sink logs each event, which this tree reads back.
 */
class LoggedAnalyticsEvents : Timber.Tree() {
    val names = ArrayList<String>()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (message.startsWith("Received analytics event: ")) names += message.removePrefix("Received analytics event: ").substringBefore(", extras: ")
    }
}
