// Written from its callers (ConnectionServiceRepositoryImpl, for ConnectionViewModel's fetchServices; the older
// connection services' view model calls it as api.getConnectionServices()): the services a user can connect, each with
// its connection. No file names the path: it is assumed beside TourenV2Api's touren/v2/connections/{id}/....
package unnamed

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface ConnectionServiceApi {
    @GET("touren/v2/connections")
    suspend fun getConnectionServices(): Result<ConnectionServicesResponse>

    /** Removes a connection (the connected services' screen, Controller); the path is assumed beside the list's. */
    @DELETE("touren/v2/connections/{connectionId}")
    suspend fun disconnect(@Path("connectionId") connectionId: String): Result<Unit>
}
