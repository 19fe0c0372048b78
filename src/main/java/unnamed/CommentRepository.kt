package unnamed

/** Uploads comments on activities. */
interface CommentRepository {
    suspend fun uploadComment(activityId: Long, comment: String): Result<Unit>
}
