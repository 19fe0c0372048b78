package unnamed

import kotlin.Result

internal interface UserApi {

    /**
     * Timestamp may be null; success or failure comes back wrapped in Result.
     */
    @le7("user")
    suspend fun fetchUser(@kye("t") timestamp: Long?): Result<CurrentUserResponse>
}
