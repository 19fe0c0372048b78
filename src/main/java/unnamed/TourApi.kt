package unnamed

import kotlin.Result
import kotlin.Unit
import com.skydoves.sandwich.ApiResponse

import kotlinx.serialization.json.JsonObject

/**
 * Query values written into a path string are sent on every call, in addition to the annotated
 * parameters.
 */
interface TourApi {
    @HttpGet("touren/user")
    suspend fun getUserTours(@QueryParam("t") timestamp: Long?): Result<UserToursResponse>

    /**
     * The annotation carries no path, so the address comes entirely from the argument.
     */
    @HttpGet
    suspend fun fetchUrl(@DynamicUrl url: String): Result<Unit>

    @HttpDelete("touren/touren/{tourId}")
    suspend fun deleteTour(@PathParam("tourId") tourId: Long): Result<Unit>

    /**
     * include, pois and photos are fixed; q carries the tour id.
     */
    @HttpGet("touren/general?include=Detail&pois=1&photos=1")
    suspend fun getTourDetails(
        @QueryParam("q") id: Long,
        @QueryParam("t") timestamp: Long?,
    ): Result<TourDetailResponse>

    @HttpDelete("touren/push_token/{pushToken}")
    suspend fun deletePushToken(@PathParam("pushToken") token: String): Result<Unit>

    /**
     * Unlike getUserTours, the timestamp here is not nullable.
     */
    @HttpGet("touren/general?include=Liste")
    suspend fun getTourList(@QueryParam("t") timestamp: Long): Result<Any>

    @HttpGet("touren/touren/hash/{hashId}")
    suspend fun getTourByHash(@PathParam("hashId") hashId: String): Result<Tour>

    /** A geo object's photos (the geo object photo screen's, through the tour repository); path assumed beside the object's. */
    @HttpGet("touren/v2/geo/objects/{id}/photos")
    suspend fun getGeoObjectPhotos(@PathParam("id") id: String): Result<DataResponse<List<TourPicture>>>

    @HttpPost("touren/translate")
    suspend fun translateText(
        @JsonBody request: TourTranslationRequest,
    ): Result<DataResponse<TourTranslationResponse>>

    /**
     * Returns ApiResponse rather than Result; it differs from getStatus only by also including
     * contacts.
     */
    @HttpGet("touren/general?include=Contacts,Status")
    suspend fun getContactsAndStatus(@QueryParam("lang") language: String): ApiResponse<General>

    @HttpPost("touren/rating")
    suspend fun postRating(@JsonBody request: CreateRatingRequest): Result<CreateResponse<Long, JsonObject>>

    @HttpGet("touren/general?include=Status")
    suspend fun getStatus(@QueryParam("lang") language: String): ApiResponse<General>

    @HttpPost("touren/push_token")
    suspend fun registerPushToken(@JsonBody request: CreatePushTokenRequest): Result<Unit>

    @HttpPost("touren/touren")
    suspend fun createTour(
        @JsonBody request: RequestWrapper<CreateOrUpdateTourRequest>,
    ): Result<CreateResponse<Long, Unit>>

    @HttpPost("touren/activities")
    suspend fun postUserActivity(
        @JsonBody createActivityRequest: RequestWrapper<Any>,
    ): Result<CreateResponse<Long, JsonObject>>

    @HttpGet("touren/activities/{userActivityId}")
    suspend fun userActivity(
        @PathParam("userActivityId") id: Long,
        @QueryParam("geo") includeTrack: Boolean,
        @QueryParam("photos") includePhotos: Boolean,
        @QueryParam("pois") includePois: Boolean,
        @QueryParam("t") timestamp: Long?,
    ): Result<DataResponse<Any>>

    /**
     * Hash-based overload of the id variant; it takes no timestamp.
     */
    @HttpGet("touren/activities/hash/{hid}")
    suspend fun userActivity(
        @PathParam("hid") hashId: String,
        @QueryParam("geo") includeTrack: Boolean,
        @QueryParam("photos") includePhotos: Boolean,
        @QueryParam("pois") includePois: Boolean,
    ): Result<DataResponse<Any>>

    @HttpGet("touren/activities/{userActivityId}/clone")
    suspend fun cloneActivity(@PathParam("userActivityId") userActivityId: Long): Result<DataResponse<Any>>

    @HttpDelete("touren/activities/{userActivityId}")
    suspend fun deleteActivity(@PathParam("userActivityId") userActivityId: Long): Result<DeleteResponse>

    @HttpDelete("touren/activities/{userActivityId}/photos/{photoId}")
    suspend fun deleteUserActivityPhoto(
        @PathParam("userActivityId") userActivityId: Long,
        @PathParam("photoId") photoId: Long,
    ): Result<DeleteResponse>

    /**
     * Routing options are fixed in the path; skipCompression travels as a request header, not a
     * query value.
     */
    @HttpPost("touren/routing?elevation=true&instructions=false&format=json&weighting=fastest&points_encoded=false")
    suspend fun fetchRouting(
        @QueryParam("testing") testing: Boolean?,
        @JsonBody request: RoutingRequest,
        @HeaderParam("X-App-Skip-Compression") skipCompression: Boolean,
    ): ApiResponse<RoutingResponse>
}
