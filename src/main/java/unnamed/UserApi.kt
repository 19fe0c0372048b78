package unnamed

import kotlin.Result

internal interface UserApi {

    /**
     * Timestamp may be null; success or failure comes back wrapped in Result.
     */
    @HttpGet("user")
    suspend fun fetchUser(@QueryParam("t") timestamp: Long?): Result<CurrentUserResponse>
}
