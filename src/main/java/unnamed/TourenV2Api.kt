// Written from its caller (ConnectionActivityVisibilityWorker, the one main-version file that names it; TourenV1Api's
// callers are all of older versions): the API of a connected service's activity visibility. The path is assumed in
// the API's v2 scheme; the body's key follows the worker's input key.
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface TourenV2Api {
    /** Sets who may see the activities a connected service brings in. */
    @PUT("touren/v2/connections/{connectionId}/activity_visibility")
    suspend fun updateActivityVisibility(
        @Path("connectionId") connectionId: String,
        @Body request: ActivityVisibilityRequest,
    ): Result<Unit>
}

@Serializable
data class ActivityVisibilityRequest(@SerialName("activity_visibility") val visibility: String)

/** A visibility as the API sends it: the number the backend stores ("0", "1", "2"). */
@JvmInline
value class ApiVisibility(val value: String)

fun ActivityVisibility.toApiVisibility() = ApiVisibility(rawValue)
