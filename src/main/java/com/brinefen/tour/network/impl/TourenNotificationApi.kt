/*
 * Retrofit binding of NotificationRepository that fetches notifications one page at a time by the
 * page query value and marks them read by posting a request body with a Unit result.
 */
package com.brinefen.tour.network.impl

import retrofit2.http.Body
import retrofit2.http.GET
import unnamed.MarkNotificationsAsReadRequest
import unnamed.NotificationRepository
import unnamed.NotificationsResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface TourenNotificationApi : NotificationRepository {

    @GET("touren/v2/notifications")
    override suspend fun getNotifications(@Query("page") page: Int): Result<NotificationsResponse>

    @POST("touren/v2/notifications/read")
    override suspend fun markNotificationsAsRead(@Body request: MarkNotificationsAsReadRequest): Result<Unit>
}
