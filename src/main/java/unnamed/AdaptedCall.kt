package unnamed

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A call whose answer is always a Result: a response becomes ResponseResults.unwrapResult of it, a failure
 * without response a failed Result of errorHandler's throwable.
 * Written from TypedHolder2 mode 14's adapt (AdaptedCall(call, rawType, errorHandler)) and ResponseResults.unwrapResult
 * (out of AppUtils4); assumed (no body in the tree): the other Call members hand on to the delegate.
 */
class AdaptedCall(
    private val delegate: Call<Any>,
    private val rawType: Class<*>,
    private val errorHandler: CallErrorHandler,
) : Call<Result<Any?>> {
    override fun enqueue(callback: Callback<Result<Any?>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@AdaptedCall, Response.success(ResponseResults.unwrapResult(response, rawType)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                callback.onResponse(this@AdaptedCall, Response.success(Result.failure(errorHandler.handle(t))))
            }
        })
    }

    override fun execute(): Response<Result<Any?>> = Response.success(
        runCatching { delegate.execute() }.fold(
            { ResponseResults.unwrapResult(it, rawType) },
            { Result.failure(errorHandler.handle(it)) },
        ),
    )

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun clone(): Call<Result<Any?>> = AdaptedCall(delegate.clone(), rawType, errorHandler)

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
