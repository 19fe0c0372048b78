/*
 * Declares suspend operations on user activities, their comments, likes and photos, and friends'
 * activity feeds, each reporting success or failure through a Kotlin Result rather than by
 * throwing. Implementers must supply every method that has no body. The last three methods have
 * default bodies that immediately return a failed Result wrapping UnsupportedOperationException,
 * so an implementation that leaves them out still compiles, and callers get a failure value
 * instead of an exception.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody

public interface ActivityApi2 {

    public suspend fun activityLabel(request: ActivityLabelRequest): Result<GetActivityLabelResponse>

    public suspend fun addActivityComment(
        id: Long,
        body: CreateActivityCommentRequest,
    ): Result<CreateResponse<Long, List<ActivityCommentDto>>>

    public suspend fun addActivityLike(id: Long): Result<DataResponse<UserActivityLikesResponse>>

    public suspend fun cloneActivity(id: Long): Result<DataResponse<UserActivityDto>>

    public suspend fun deleteActivity(id: Long): Result<DeleteResponse>

    public suspend fun deleteUserActivityPhoto(activityId: Long, photoId: Long): Result<DeleteResponse>

    public suspend fun favoriteActivityPhoto(activityId: Long, photoId: Long): Result<Unit>

    public suspend fun getActivityComments(id: Long): Result<DataResponse<ActivityCommentItem>>

    public suspend fun getActivityLikes(id: Long): Result<DataResponse<UserActivityLikesResponse>>

    public suspend fun getMatchedTourForActivity(id: Long): Result<TourResponse3>

    public suspend fun removeActivityComment(activityId: Long, commentId: Long): Result<DeleteResponse>

    public suspend fun removeActivityLike(id: Long): Result<DataResponse<UserActivityLikesResponse>>

    public suspend fun reportActivityComment(
        id: Long,
        body: ReportActivityCommentRequest,
    ): Result<Unit>

    public suspend fun reportActivityPhoto(activityId: Long, photoId: Long, body: ReportActivityPhotoRequest): Result<Unit>

    public suspend fun updateActivityComment(id: Long, body: UpdateCommentRequest): Result<Unit>

    /**
     * Takes the request wrapped in UploadContainer and, on success, yields a CreateResponse keyed
     * by Long whose payload is a raw JsonObject rather than a typed DTO.
     */
    public suspend fun uploadActivity(body: UploadContainer<CreateOrUpdateActivityRequest>): Result<CreateResponse<Long, JsonObject>>

    /**
     * Takes two separate multipart parts, so callers must build both the file content part and the
     * preview part before calling.
     */
    public suspend fun uploadUserActivityPhoto(
        fileContentToUpload: MultipartBody.Part,
        uploadPreview: MultipartBody.Part,
    ): Result<PhotoUploadResponse>

    /**
     * Overloads differ by first parameter: Long id here, String content below; both succeed with
     * DataResponse<UserActivityDetailResponse>.
     */
    public suspend fun userActivity(id: Long, skip: Boolean, photos: Boolean, rating: Boolean, tags: Long?): Result<DataResponse<UserActivityDetailResponse>>

    public suspend fun userActivity(content: String, removePhotoTags: Boolean, photos: Boolean, rating: Boolean): Result<DataResponse<UserActivityDetailResponse>>

    /**
     * The default makes no request and ignores both arguments, returning a failed Result, so
     * callers must check for failure rather than expect a response.
     */
    public suspend fun friendsActivities(id: Long?, limit: Int?): Result<FriendActivitiesResponse> =
        Result.failure(UnsupportedOperationException("Friends activities not supported"))

    public suspend fun friendActivities(id: String, sinceEpochSeconds: Long?): Result<FriendActivitiesResponse> =
        Result.failure(UnsupportedOperationException("Friends activities not supported"))

    public suspend fun uploadAnonymousActivity(body: AnonymousActivityRequest): Result<AnonymousActivityResponse> =
        Result.failure(UnsupportedOperationException("Anonymous activity upload not supported"))
}
