// Written from its caller (UploadFeedbackWorker, worker map key 245): the weather feedback sent to the REST API. No file
// of the tree names its endpoint: the path "weather/feedback" and the request's keys are assumed, in the style of the
// app's other POST requests (TourApi.postRating).
package unnamed

import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST

interface WeatherFeedbackApi {
    @POST("weather/feedback")
    suspend fun postFeedback(@Body request: WeatherFeedbackRequest): Result<Unit>
}

@Serializable
class WeatherFeedbackRequest(val rating: Int, val feedback: String, val email: String?, val userId: String?)

/** Sends a feedback; a failed call throws, so the worker's run fails. */
class WeatherFeedbackRepository(private val api: WeatherFeedbackApi) : Resolver3 {
    override suspend fun uploadFeedback(feedback: FeedbackData) {
        api.postFeedback(WeatherFeedbackRequest(feedback.rating, feedback.feedback, feedback.userEmail, feedback.userId)).getOrThrow()
    }
}
