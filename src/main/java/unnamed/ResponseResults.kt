package unnamed

import retrofit2.Response

/** Turns a Retrofit response into the app's Result (moved out of the merged AppUtils4). */
object ResponseResults {
    @JvmStatic
    fun unwrapResult(response: Response<*>, desiredType: Class<*>): Result<Any?> {
        // Any failure, including the HTTP error thrown below, is caught and returned as a failed
        // Result, so callers never see an exception from this method.
        return try {
            val raw = response.raw()
            if (!raw.isSuccessful) {
                throw NetworkErrors.buildHttpException(raw.code, response.errorBody(), raw)
            }
            // A Unit target yields Unit whatever the body holds, so an empty body on a
            // no-content call still counts as success.
            Result.success(if (desiredType == Unit::class.java) Unit else response.body())
        } catch (th: Throwable) {
            Result.failure(th)
        }
    }
}
