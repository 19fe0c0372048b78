package unnamed

/** Uploads an app rating with optional feedback; used by RatingUploadWorker. */
interface RatingRepository {
    suspend fun uploadRating(rating: Int, message: String?, userId: String?, email: String?): Result<Unit>
}
