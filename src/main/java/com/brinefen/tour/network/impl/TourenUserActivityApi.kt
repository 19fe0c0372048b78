/*
 * Retrofit declarations for ActivityApi2, covering recorded activities and the social features
 * around them: photo upload, deletion, favoriting and reporting, fetch by numeric or hash ID,
 * create, delete and clone, tour matching, labeling, likes, comments and friends' feeds. Paths are
 * relative to the Retrofit base URL, so each placeholder must match its @Path name exactly,
 * including the hyphenated and mixed-case ones. Nullable query parameters are left out of the URL
 * when null.
 */
package com.brinefen.tour.network.impl

import kotlinx.serialization.json.JsonObject
import unnamed.ActivityApi2
import unnamed.ActivityCommentItem
import unnamed.ActivityCommentDto
import unnamed.ActivityLabelRequest
import retrofit2.http.Body
import unnamed.CreateActivityCommentRequest
import unnamed.CreateOrUpdateActivityRequest
import unnamed.CreateResponse
import unnamed.DataResponse
import retrofit2.http.DELETE
import unnamed.DeleteResponse
import unnamed.FriendActivitiesResponse
import retrofit2.http.GET
import unnamed.GetActivityLabelResponse
import retrofit2.http.Multipart
import unnamed.PhotoUploadResponse
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query
import unnamed.ReportActivityCommentRequest
import unnamed.ReportActivityPhotoRequest
import okhttp3.MultipartBody
import unnamed.TourResponse3
import unnamed.UpdateCommentRequest
import unnamed.UploadContainer
import unnamed.UserActivityDetailResponse
import unnamed.UserActivityDto
import unnamed.UserActivityLikesResponse

interface TourenUserActivityApi : ActivityApi2 {

    /**
     * Both parts are MultipartBody.Part and are sent in declared order within one multipart request.
     */
    @POST("touren/activities/photos")
    @Multipart
    override suspend fun uploadUserActivityPhoto(
        @Part jsonPart: MultipartBody.Part,
        @Part filePart: MultipartBody.Part,
    ): Result<PhotoUploadResponse>

    @DELETE("touren/activities/{userActivityId}/photos/{photoId}")
    override suspend fun deleteUserActivityPhoto(
        @Path("userActivityId") userActivityId: Long,
        @Path("photoId") photoId: Long,
    ): Result<DeleteResponse>

    /**
     * The three booleans are sent as true or false query values so callers can leave out track,
     * photo or POI data; t is sent only when non-null, because Retrofit omits null query values.
     */
    @GET("touren/activities/{userActivityId}")
    override suspend fun userActivity(
        @Path("userActivityId") id: Long,
        @Query("geo") includeTrack: Boolean,
        @Query("photos") includePhotos: Boolean,
        @Query("pois") includePois: Boolean,
        @Query("t") timestamp: Long?,
    ): Result<DataResponse<UserActivityDetailResponse>>

    /**
     * Overload keyed by the string hash ID instead of the numeric ID; it has no t parameter, so
     * only the three inclusion flags go into the query.
     */
    @GET("touren/activities/hash/{hid}")
    override suspend fun userActivity(
        @Path("hid") hashId: String,
        @Query("geo") includeTrack: Boolean,
        @Query("photos") includePhotos: Boolean,
        @Query("pois") includePois: Boolean,
    ): Result<DataResponse<UserActivityDetailResponse>>

    @POST("touren/activities")
    override suspend fun uploadActivity(
        @Body createActivityRequest: UploadContainer<CreateOrUpdateActivityRequest>,
    ): Result<CreateResponse<Long, JsonObject>>

    @DELETE("touren/activities/{userActivityId}")
    override suspend fun deleteActivity(
        @Path("userActivityId") userActivityId: Long,
    ): Result<DeleteResponse>

    @GET("touren/v2/activities/{activityId}/getTour")
    override suspend fun getMatchedTourForActivity(
        @Path("activityId") activityId: Long,
    ): Result<TourResponse3>

    @POST("touren/activities/label")
    override suspend fun activityLabel(
        @Body request: ActivityLabelRequest,
    ): Result<GetActivityLabelResponse>

    /**
     * Get, remove and add likes share one path and differ only in HTTP method, and all three are
     * typed with the same likes response.
     */
    @GET("touren/likes/activity/{activity-id}")
    override suspend fun getActivityLikes(
        @Path(value = "activity-id") activityId: Long,
    ): Result<DataResponse<UserActivityLikesResponse>>

    @DELETE("touren/likes/activity/{activity-id}")
    override suspend fun removeActivityLike(
        @Path(value = "activity-id") activityId: Long,
    ): Result<DataResponse<UserActivityLikesResponse>>

    @POST("touren/likes/activity/{activity-id}")
    override suspend fun addActivityLike(
        @Path(value = "activity-id") activityId: Long,
    ): Result<DataResponse<UserActivityLikesResponse>>

    @GET("touren/comments/activity/{activity-id}")
    override suspend fun getActivityComments(
        @Path(value = "activity-id") activityId: Long,
    ): Result<DataResponse<ActivityCommentItem>>

    /**
     * Deleting a comment needs both the activity ID and the comment ID in the path, while editing
     * uses the v2 route keyed only by the comment ID.
     */
    @DELETE("touren/comments/activity/{activity-id}/{comment-id}")
    override suspend fun removeActivityComment(
        @Path(value = "activity-id") activityId: Long,
        @Path(value = "comment-id") commentId: Long,
    ): Result<DeleteResponse>

    @POST("touren/comments/activity/{activity-id}")
    override suspend fun addActivityComment(
        @Path(value = "activity-id") activityId: Long,
        @Body request: CreateActivityCommentRequest,
    ): Result<CreateResponse<Long, List<ActivityCommentDto>>>

    @PUT("touren/v2/comments/{id}")
    override suspend fun updateActivityComment(
        @Path(value = "id") id: Long,
        @Body request: UpdateCommentRequest,
    ): Result<Unit>

    /**
     * Feed for one friend, identified by a string user ID; t is added as a query value when given
     * and omitted when null.
     */
    @GET("touren/activities/friend/{userId}")
    override suspend fun friendActivities(
        @Path("userId") userId: String,
        @Query("t") timestamp: Long?,
    ): Result<FriendActivitiesResponse>

    /**
     * enable_pagination is an Int rather than a Boolean and is sent only when non-null, so passing
     * null sends no pagination parameter at all.
     */
    @GET("touren/activities/friends")
    override suspend fun friendsActivities(
        @Query("t") timestamp: Long?,
        @Query("enable_pagination") enablePagination: Int?,
    ): Result<FriendActivitiesResponse>

    /**
     * Cloning is a GET on the activity's clone route and returns a UserActivityDto wrapped in
     * DataResponse.
     */
    @GET("touren/activities/{userActivityId}/clone")
    override suspend fun cloneActivity(
        @Path("userActivityId") userActivityId: Long,
    ): Result<DataResponse<UserActivityDto>>

    @POST("touren/v2/photo/activity/{activity-id}/{photo-id}/favorite")
    override suspend fun favoriteActivityPhoto(
        @Path("activity-id") activityId: Long,
        @Path("photo-id") photoId: Long,
    ): Result<Unit>

    @POST("touren/v2/comments/{commentId}/report")
    override suspend fun reportActivityComment(
        @Path("commentId") commentId: Long,
        @Body request: ReportActivityCommentRequest,
    ): Result<Unit>

    @POST("touren/v2/photo/activity/{activityID}/{photoId}/report")
    override suspend fun reportActivityPhoto(
        @Path("activityID") activityId: Long,
        @Path("photoId") photoId: Long,
        @Body request: ReportActivityPhotoRequest,
    ): Result<Unit>
}
