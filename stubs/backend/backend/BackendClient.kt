// Stand-in client setup for tests against the stand-in backend (BackendServer): the app's own Retrofit
// setup (its Result call adapter and JSON converter) is not in the tree, so this builds Retrofit for the
// app's API interfaces the same way: kotlinx JSON bodies, and suspend methods that return Result<T>.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object BackendClient {
    private val json = Json { ignoreUnknownKeys = true }

    /** Retrofit whose base URL is the given server's (never a fixed address). */
    fun retrofit(server: BackendServer): Retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .addCallAdapterFactory(ResultCallAdapterFactory)
        .addConverterFactory(JsonConverterFactory(json))
        .build()

    inline fun <reified T> api(server: BackendServer): T = retrofit(server).create(T::class.java)
}

private class JsonConverterFactory(private val json: Json) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit) =
        if (type == Unit::class.java) Converter<ResponseBody, Any> { it.close(); Unit }
        else Converter<ResponseBody, Any> { body -> body.use { json.decodeFromString(json.serializersModule.serializer(type), it.string()) } }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit,
    ) = Converter<Any, RequestBody> {
        json.encodeToString(json.serializersModule.serializer(type), it).toRequestBody("application/json".toMediaType())
    }
}

/** Call<Result<T>> for suspend methods returning Result<T>: HTTP errors and I/O failures become failures. */
private object ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val result = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(result) != Result::class.java) return null
        val bodyType = getParameterUpperBound(0, result as ParameterizedType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }
}

private class ResultCall(private val delegate: Call<Any>) : Call<Result<Any>> {
    override fun enqueue(callback: Callback<Result<Any>>) = delegate.enqueue(object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            val result = if (response.isSuccessful) Result.success(response.body() ?: Unit)
            else Result.failure(HttpException(response))
            callback.onResponse(this@ResultCall, Response.success(result))
        }

        override fun onFailure(call: Call<Any>, t: Throwable) =
            callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
    })

    override fun execute(): Response<Result<Any>> = throw UnsupportedOperationException("suspend calls only")
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun clone(): Call<Result<Any>> = ResultCall(delegate.clone())
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
