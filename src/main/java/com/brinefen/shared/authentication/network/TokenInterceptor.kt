/*
 * Adds the session's aid as a request header and checks responses for a forced logout. This only
 * happens when a session aid is present. The whole response body is read into memory and parsed as
 * a success/state pair. The code logs out when success is false and state is -7. Reading the body
 * consumes it, so the response is rebuilt from the saved bytes with the same media type. A
 * response with no body or no content type is returned as it came.
 */
package com.brinefen.shared.authentication.network

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import store.AuthStore
import timber.log.Timber

class TokenInterceptor(private val authStore: AuthStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A null or blank aid means no header is added and the body is not inspected at all.
        val sessionAid = authStore.session()?.aid
        val originalRequest: Request = chain.request().newBuilder().apply {
            if (!sessionAid.isNullOrBlank()) {
                addHeader("aid", sessionAid)
            }
        }.build()

        val response = chain.proceed(originalRequest)

        // don't try to parse anything if we are not logged in
        if (sessionAid.isNullOrBlank()) {
            return response
        }

        return response.body?.let { value ->
            value.contentType()?.let { mediaType ->
                val payload = value.bytes()
                // The body's declared charset decodes the text, falling back to UTF-8.
                val payloadAsString = payload.toString(mediaType.charset() ?: Charsets.UTF_8)
                val shouldLogout = synchronized(this@TokenInterceptor) {
                    if (payloadAsString.isNotBlank()) {
                        val validation = try {
                            GSON.fromJson(payloadAsString, ResponseValidation::class.java)
                        } catch (e: Exception) {
                            Timber.d(e, "Failed to parse response")
                            // A body that is not a JSON object, such as an HTML error page, never
                            // causes a logout.
                            return@synchronized false
                        }
                        // For {"success":false,"state":-7} this gives true. For
                        // {"success":false,"state":0} or {"success":true,"state":-7} it gives
                        // false.
                        !validation.success && validation.state == -7
                    } else {
                        false
                    }
                }

                if (shouldLogout) {
                    // Logout runs after the lock is released, so it is not done while holding the
                    // interceptor's monitor.
                    authStore.logout()
                }

                // The body goes on with the bytes and the type that it came with; UTF-8 only reads
                // a payload whose type names no charset.
                payload.toResponseBody(mediaType)
            }
        }?.let {
            // The original body was consumed by bytes(), so the response must carry the rebuilt
            // body.
            response.newBuilder()
                .body(it)
                .build()
        } ?: response
    }

    /**
     * The alternate names also accept capitalized and upper-case keys, such as "Success" or
     * "STATE".
     */
    @Keep
    data class ResponseValidation(
        @SerializedName(value = "success", alternate = ["Success", "SUCCESS"])
        val success: Boolean,
        @SerializedName(value = "state", alternate = ["State", "STATE"])
        val state: Int,
    )

    companion object {
        private val GSON = Gson()
    }
}
