/*
 * Declares the Retrofit endpoints behind the shared NotificationApi contract: a paged GET that
 * loads notifications and a POST that marks notifications as read, each returning a Result.
 */
package com.brinefen.tour.data.network

import androidx.annotation.Keep
import notificationapi.NotificationApi
import notificationdata.MarkReadRequest
import notificationdata.NotificationsPage
import kotlin.Result
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface TourenNotificationApi : NotificationApi {

    /**
     * The page number goes out as the page query parameter; the request body of the POST below is
     * the serialized MarkReadRequest.
     */
    @GET("touren/v2/notifications")
    override suspend fun getNotifications(
        @Query("page") pageNumber: Int,
    ): Result<NotificationsPage>

    @POST("touren/v2/notifications/read")
    override suspend fun markNotificationsAsRead(
        @Body request: MarkReadRequest,
    ): Result<Unit>
}
