/*
 * Holds a device id, an optional external user id and an untyped event list.
 */
package unnamed

data class EventsDb(
    val deviceId: String,
    val externalUserId: String?,
    val eventList: List<Any>
)
