package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves API methods that return Result<T> (suspend methods, which Retrofit sees as Call<Result<T>>) with a
 * ResultCallAdapter whose failures without response go through NetworkErrors.wrapNetworkException.
 * Written from ResultCallAdapter (moved out of TypedHolder2 mode 14) and ServiceFactory's Retrofit builder; assumed:
 * the handler is NetworkErrors.wrapNetworkException, as the first commit's repositories wrap failed calls.
 */
object ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, resultType)
        return ResultCallAdapter(responseType, getRawType(responseType), NetworkErrors::wrapNetworkException)
    }
}

private val unboxResult = Result::class.java.getMethod("unbox-impl")

/**
 * The API on this Retrofit, for Kotlin callers: a suspend method whose call has finished before it suspends returns
 * its Result at once, and Kotlin's compiled caller takes a value returned at once as the Result's inner value
 * (KT-53559; a failure came out as a success holding it), so that inner value is handed on. A Result that comes
 * after the suspension is left as it is.
 */
fun <T> Retrofit.createApi(service: Class<T>): T {
    val api = create(service)
    return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
        val value = try {
            method.invoke(api, *args.orEmpty())
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        if (value is Result<*> && args?.lastOrNull() is Continuation<*>) unboxResult.invoke(value) else value
    })
}
