package unnamed

class NotificationsResponse

typealias NotificationsPage = NotificationsResponse

typealias ReadNotificationsRequest = MarkNotificationsAsReadRequest
