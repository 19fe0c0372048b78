// Stand-in for com.github.skydoves:sandwich-retrofit 2.x (no registry serves it here): reads the
// status, raw response and error body from the retrofit2.Response that a Failure.Error carries (a
// Success carries it as its tag).
package com.skydoves.sandwich.retrofit

import com.skydoves.sandwich.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Response

/** An HTTP status as the app reads it: only its numeric [code]. */
data class StatusCode(val code: Int)

private fun Any?.asResponse(): Response<*> =
    this as? Response<*> ?: throw IllegalArgumentException(
        "You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class."
    )

val ApiResponse.Failure.Error.statusCode: StatusCode get() = StatusCode(payload.asResponse().code())

val ApiResponse.Failure.Error.raw: okhttp3.Response get() = payload.asResponse().raw()

val ApiResponse.Failure.Error.errorBody: ResponseBody? get() = payload.asResponse().errorBody()

val ApiResponse.Success<*>.statusCode: StatusCode get() = StatusCode(tag.asResponse().code())
