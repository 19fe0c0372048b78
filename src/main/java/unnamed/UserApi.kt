/*
 * Retrofit GET of the current user, with an optional timestamp query.
 */
package unnamed

import kotlin.Result
import retrofit2.http.GET
import retrofit2.http.Query

internal interface UserApi {

    @GET("user")
    suspend fun fetchUser(@Query("t") timestamp: Long?): Result<CurrentUserResponse>
}
