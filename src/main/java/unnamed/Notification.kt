// Written from its callers (NotificationCenterState lists them, NotificationsResponse carries them from the backend's
// touren/v2/notifications, the notification centre's content shows them and its view model marks them read by id):
// one entry of the in-app notification centre. No file gives its fields: assumed from those callers, the id an Int as
// MarkNotificationsAsReadRequest's ids, the user it comes from a NotificationUserDto, its text, and whether it is read.
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Notification(
    val id: Int,
    val user: NotificationUserDto? = null,
    val text: String,
    val read: Boolean = false,
)
