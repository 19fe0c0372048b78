// Written from its interface (RatingRepository, which RatingUploadWorker calls; ServiceFactory builds it) and the older
// version's RatingRepository.uploadRating; assumed: the endpoint is TourApi.postRating, the tree's one rating post.
package unnamed

/** Sends the app rating to the backend through TourApi; a response without success fails the result. */
class RatingRepositoryImpl(private val tourApi: TourApi) : RatingRepository {
    override suspend fun uploadRating(rating: Int, message: String?, userId: String?, email: String?): Result<Unit> =
        tourApi.postRating(CreateRatingRequest(rating, message, userId, email)).mapCatching {
            check(it.success) { "Unable to upload rating" }
        }
}
