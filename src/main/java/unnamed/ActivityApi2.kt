package unnamed

public interface ActivityApi2 {

    /**
     * Every call suspends and returns Result; Unit results carry only success or failure.
     */
    public suspend fun activityLabel(request: ActivityLabelRequest): Result<Unit>

    public suspend fun addActivityComment(
        id: Long,
        body: CreateActivityCommentRequest,
    ): Result<CreateActivityCommentResponse>

    public suspend fun addActivityLike(id: Long): Result<Unit>

    public suspend fun cloneActivity(id: Long): Result<Unit>

    public suspend fun deleteActivity(id: Long): Result<Unit>

    public suspend fun deleteUserActivityPhoto(activityId: Long, photoId: Long): Result<Unit>

    public suspend fun favoriteActivityPhoto(activityId: Long, photoId: Long): Result<Unit>

    public suspend fun getActivityComments(id: Long): Result<List<ActivityCommentDTO>>

    public suspend fun getActivityLikes(id: Long): Result<List<ActivityLikeDTO>>

    public suspend fun getMatchedTourForActivity(id: Long): Result<MatchedTour>

    public suspend fun removeActivityComment(activityId: Long, commentId: Long): Result<Unit>

    public suspend fun removeActivityLike(id: Long): Result<Unit>

    public suspend fun reportActivityComment(
        id: Long,
        body: ReportActivityCommentRequest,
    ): Result<Unit>

    public suspend fun reportActivityPhoto(activityId: Long, photoId: Long, body: ReportActivityPhotoRequest): Result<Unit>

    public suspend fun updateActivityComment(id: Long, body: UpdateActivityCommentRequest): Result<Unit>

    public suspend fun uploadActivity(body: UploadContainer): Result<UploadActivityResponse>

    public suspend fun uploadUserActivityPhoto(
        fileContentToUpload: TourFile,
        uploadPreview: TourFile,
    ): Result<Unit>

    /**
     * Overloads differ by first parameter: Long id here, String content below; both succeed with
     * UserActivityResult.Success.
     */
    public suspend fun userActivity(id: Long, skip: Boolean, photos: Boolean, rating: Boolean, tags: Long?): Result<AppClientImpl.UserActivityResult.Success>

    public suspend fun userActivity(content: String, removePhotoTags: Boolean, photos: Boolean, rating: Boolean): Result<AppClientImpl.UserActivityResult.Success>

    /**
     * Defaults return Result.failure instead of throwing, so implementers may skip these; callers
     * must handle the failure.
     */
    public suspend fun friendsActivities(id: Long?, limit: Int?): Result<List<UserActivitySync>> =
        Result.failure(UnsupportedOperationException("Friends activities not supported"))

    /**
     * Uses the same message as friendsActivities, so the text alone cannot tell which call failed.
     */
    public suspend fun friendActivities(id: String, sinceEpochSeconds: Long?): Result<List<UserActivitySync>> =
        Result.failure(UnsupportedOperationException("Friends activities not supported"))

    public suspend fun uploadAnonymousActivity(body: AnonymousActivityRequest): Result<AnonymousActivityResponse> =
        Result.failure(UnsupportedOperationException("Anonymous activity upload not supported"))
}
