/*
 * Suspend contract for paging notifications and marking them read, each wrapped in Result.
 */
package unnamed

interface NotificationRepository {
    suspend fun getNotifications(page: Int): Result<NotificationsPage>
    suspend fun markNotificationsAsRead(request: ReadNotificationsRequest): Result<Unit>
}
