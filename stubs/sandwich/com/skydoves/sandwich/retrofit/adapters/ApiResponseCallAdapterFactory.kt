// Stand-in for com.github.skydoves:sandwich-retrofit 2.x's call adapter (no registry serves it here): serves API
// methods that return ApiResponse<T> (suspend methods, which Retrofit sees as Call<ApiResponse<T>>): a 2xx response
// is Success (the retrofit2.Response as its tag), another status is Failure.Error (the Response as its payload), a
// call that fails before a response arrives, or whose body can't be read, is Failure.Exception.
package com.skydoves.sandwich.retrofit.adapters

import com.skydoves.sandwich.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ApiResponseCallAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val apiResponseType = getParameterUpperBound(0, returnType)
        if (getRawType(apiResponseType) != ApiResponse::class.java || apiResponseType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, apiResponseType)
        return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = ApiResponseCall(call)
        }
    }

    companion object {
        @JvmStatic
        fun create(): ApiResponseCallAdapterFactory = ApiResponseCallAdapterFactory()
    }
}

private class ApiResponseCall(private val delegate: Call<Any>) : Call<ApiResponse<Any>> {
    override fun enqueue(callback: Callback<ApiResponse<Any>>) = delegate.enqueue(object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) =
            callback.onResponse(this@ApiResponseCall, Response.success(apiResponseOf(response)))

        override fun onFailure(call: Call<Any>, t: Throwable) =
            callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.Failure.Exception(t)))
    })

    override fun execute(): Response<ApiResponse<Any>> = Response.success(apiResponseOf(delegate.execute()))
    override fun clone(): Call<ApiResponse<Any>> = ApiResponseCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}

private fun apiResponseOf(response: Response<Any>): ApiResponse<Any> =
    if (response.isSuccessful) ApiResponse.Success(response.body() ?: Unit, response) else ApiResponse.Failure.Error(response)
