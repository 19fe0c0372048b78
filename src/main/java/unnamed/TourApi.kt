/*
 * Declares the tour backend's HTTP endpoints for Retrofit as suspend functions covering tours,
 * activities, photos, push tokens, ratings, translation, status and routing. Most calls return
 * Result, while the two status calls and routing return ApiResponse.
 */
package unnamed

import kotlin.Result
import kotlin.Unit
import com.skydoves.sandwich.ApiResponse

import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface TourApi {
    /**
     * A null timestamp is left out of the query, because Retrofit skips null query values.
     */
    @GET("touren/user")
    suspend fun getUserTours(@Query("t") timestamp: Long?): Result<UserToursResponse>

    /**
     * The given URL replaces the relative path, and a full URL also replaces the base URL.
     */
    @GET
    suspend fun fetchUrl(@Url url: String): Result<Unit>

    @DELETE("touren/touren/{tourId}")
    suspend fun deleteTour(@Path("tourId") tourId: Long): Result<Unit>

    /**
     * The fixed include, pois and photos parameters are sent, with q and an optional t appended.
     */
    @GET("touren/general?include=Detail&pois=1&photos=1")
    suspend fun getTourDetails(
        @Query("q") id: Long,
        @Query("t") timestamp: Long?,
    ): Result<TourDetailResponse>

    /**
     * The token goes into the path, and Retrofit URL-encodes it.
     */
    @DELETE("touren/push_token/{pushToken}")
    suspend fun deletePushToken(@Path("pushToken") token: String): Result<Unit>

    /**
     * Unlike the other timestamped calls, t is required here.
     */
    @GET("touren/general?include=Liste")
    suspend fun getTourList(@Query("t") timestamp: Long): Result<Any>

    @GET("touren/touren/hash/{hashId}")
    suspend fun getTourByHash(@Path("hashId") hashId: String): Result<Tour>

    /** A geo object's photos (the geo object photo screen's, through the tour repository); path assumed beside the object's. */
    @GET("touren/v2/geo/objects/{id}/photos")
    suspend fun getGeoObjectPhotos(@Path("id") id: String): Result<DataResponse<List<TourPicture>>>

    @POST("touren/translate")
    suspend fun translateText(
        @Body request: TourTranslationRequest,
    ): Result<DataResponse<TourTranslationResponse>>

    /**
     * Returns ApiResponse rather than Result; it differs from getStatus only by also including
     * contacts.
     */
    @GET("touren/general?include=Contacts,Status")
    suspend fun getContactsAndStatus(@Query("lang") language: String): ApiResponse<General>

    @POST("touren/rating")
    suspend fun postRating(@Body request: CreateRatingRequest): Result<CreateResponse<Long, JsonObject>>

    @GET("touren/general?include=Status")
    suspend fun getStatus(@Query("lang") language: String): ApiResponse<General>

    @POST("touren/push_token")
    suspend fun registerPushToken(@Body request: CreatePushTokenRequest): Result<Unit>

    @POST("touren/touren")
    suspend fun createTour(
        @Body request: RequestWrapper<CreateOrUpdateTourRequest>,
    ): Result<CreateResponse<Long, Unit>>

    @POST("touren/activities")
    suspend fun postUserActivity(
        @Body createActivityRequest: RequestWrapper<Any>,
    ): Result<CreateResponse<Long, JsonObject>>

    /**
     * Lookup by numeric id; the three flags are sent as true or false, and t is omitted when it is
     * null.
     */
    @GET("touren/activities/{userActivityId}")
    suspend fun userActivity(
        @Path("userActivityId") id: Long,
        @Query("geo") includeTrack: Boolean,
        @Query("photos") includePhotos: Boolean,
        @Query("pois") includePois: Boolean,
        @Query("t") timestamp: Long?,
    ): Result<DataResponse<Any>>

    /**
     * Takes the same flags but looks up by hash id and sends no timestamp.
     */
    @GET("touren/activities/hash/{hid}")
    suspend fun userActivity(
        @Path("hid") hashId: String,
        @Query("geo") includeTrack: Boolean,
        @Query("photos") includePhotos: Boolean,
        @Query("pois") includePois: Boolean,
    ): Result<DataResponse<Any>>

    @GET("touren/activities/{userActivityId}/clone")
    suspend fun cloneActivity(@Path("userActivityId") userActivityId: Long): Result<DataResponse<Any>>

    @DELETE("touren/activities/{userActivityId}")
    suspend fun deleteActivity(@Path("userActivityId") userActivityId: Long): Result<DeleteResponse>

    @DELETE("touren/activities/{userActivityId}/photos/{photoId}")
    suspend fun deleteUserActivityPhoto(
        @Path("userActivityId") userActivityId: Long,
        @Path("photoId") photoId: Long,
    ): Result<DeleteResponse>

    /**
     * The fixed query options are always sent; testing is dropped when null, and the header
     * carries the Boolean as text.
     */
    @POST("touren/routing?elevation=true&instructions=false&format=json&weighting=fastest&points_encoded=false")
    suspend fun fetchRouting(
        @Query("testing") testing: Boolean?,
        @Body request: RoutingRequest,
        @Header("X-App-Skip-Compression") skipCompression: Boolean,
    ): ApiResponse<RoutingResponse>
}
