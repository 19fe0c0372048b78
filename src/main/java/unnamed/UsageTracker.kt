package unnamed

import javax.inject.Inject

/**
 * Hands usage tracking events and user properties to the analytics handler.
 */
class UsageTracker @Inject constructor(private val handler: AnalyticsTracker2) {

    // The event's key becomes the name; metadata pairs become the extras, in their order.
    fun track(event: MetadataHolder) {
        val extras = event.metadata.orEmpty().filterIsInstance<Pair<*, *>>().toMap()
        handler.track(object : EventData {
            override val name: String = event.key
            override val extras: Map<*, *> = extras
        })
    }

    fun setUserProperty(property: UserPropertyValue) {
        handler.setUserProperty(property.value, property.key)
    }
}
