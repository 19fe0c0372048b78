package com.brinefen.tour.network.impl

import unnamed.Body
import unnamed.GET
import unnamed.MarkNotificationsAsReadRequest
import unnamed.NotificationRepository
import unnamed.NotificationsResponse
import unnamed.POST
import unnamed.Query

interface TourenNotificationApi : NotificationRepository {

    /**
     * Pages are requested one at a time by number.
     */
    @GET("touren/v2/notifications")
    override suspend fun getNotifications(@Query("page") page: Int): Result<NotificationsResponse>

    /**
     * Returns Unit, so only success or failure comes back.
     */
    @POST("touren/v2/notifications/read")
    override suspend fun markNotificationsAsRead(@Body request: MarkNotificationsAsReadRequest): Result<Unit>
}
