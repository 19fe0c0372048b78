package unnamed

import timber.log.Timber

/**
 * The names of the analytics events (and their parameters), and the user properties as "key=value", that the graph's tracker
 * (ServiceFactory.analyticsTracker) sends while planted: its Timber sink logs each, which this tree reads back.
 */
class LoggedAnalyticsEvents : Timber.Tree() {
    val names = ArrayList<String>()
    /** Each event's parameters as the sink prints them, beside its name. */
    val extras = ArrayList<String>()
    val properties = ArrayList<String>()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (message.startsWith("Received analytics event: ")) {
            names += message.removePrefix("Received analytics event: ").substringBefore(", extras: ")
            extras += message.substringAfter(", extras: ")
        }
        if (message.startsWith("Setting analytics user property: key: ")) properties += message.removePrefix("Setting analytics user property: key: ").replace(", value: ", "=")
    }
}
