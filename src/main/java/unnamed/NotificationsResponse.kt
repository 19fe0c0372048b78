package unnamed

import kotlinx.serialization.Serializable

/** One page of the user's notifications, newest first (the field name assumed, as the API's other lists: data). */
@Serializable
class NotificationsResponse(val data: List<Notification>)

typealias NotificationsPage = NotificationsResponse

typealias ReadNotificationsRequest = MarkNotificationsAsReadRequest
