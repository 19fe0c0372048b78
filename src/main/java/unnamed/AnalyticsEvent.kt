package unnamed

/** An analytics event by name; its parameters come as a map or as a list of event parameters. */
class AnalyticsEvent(eventName: String, val parameters: Any? = null, mask: Byte = 0) : EventData {
    override val name: String = eventName
    override val extras: Map<*, *> = parameters as? Map<*, *> ?: emptyMap<String, Any?>()
}
