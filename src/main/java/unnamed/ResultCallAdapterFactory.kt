package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves API methods that return Result<T> (suspend methods, which Retrofit sees as Call<Result<T>>) with a
 * ResultCallAdapter whose failures without response go through NetworkErrors.wrapNetworkException.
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
