/*
 * Sends each request on with the stored user's token under the key "aid" when one is set. For
 * calls that carried a token and whose reply has a content type, it reads the reply body as text
 * and parses it with Gson. It clears the session when the body reports success false with state
 * -7. The text is then re-encoded into a new reply, so callers still receive the body.
 */
package com.brinefen.authenticationlibrary.network

import aj.g_2
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import ij.e
import java.nio.charset.Charset
import rj.a_2
import session.SessionStore
import vi.c0_2
import vi.e0_2
import vi.s_2
import vi.t_2
import vi.x_2

class AuthenticationInterceptor(
    @JvmField val session: SessionStore
) : s_2 {

    override fun a(chain: g_2): c0_2 {
        val originalRequest = chain.f
        val builder = x_2.a_2(originalRequest)
        val token: String? = session.currentUserInfo()?.authToken
        if (!token.isNullOrBlank()) {
            builder.a("aid", token)
        }

        val response = chain.c(builder.b())

        //check if we have a valid token
        if (token.isNullOrBlank()) return response

        // A reply with no body or no content type is returned untouched.
        val contentType = response.x?.e() ?: return response
        val responseBodyString = response.x?.h()
        // Parsing runs under a lock on this interceptor; a null, blank or unparsable body counts
        // as valid, so the session is kept.
        val isInvalidAccount: Boolean = synchronized(this) {
            if (!responseBodyString.isNullOrBlank()) {
                val validation = try {
                    GSON.fromJson<ResponseValidation>(
                        responseBodyString,
                        ResponseValidation::class.java
                    )
                } catch (exception: Exception) {
                    a_2.a.d("Failed to parse response", arrayOf<Any>(), exception)
                    return@synchronized false
                }
                // Both conditions must hold: {"success":false,"state":-7} clears the session,
                // while {"success":true,"state":-7} does not.
                !validation.success && validation.state == -7
            } else false
        }

        if (isInvalidAccount) session.clearSession()

        // Rebuild the body, since the original one has already been consumed
        var body: e0_2? = null
        // Null body text leaves body null, so the rebuilt reply has no body.
        if (responseBodyString != null) {
            var charset: Charset = Charsets.UTF_8
            var mediaType: t_2? = contentType
            val resolvedCharset = contentType.a(null)
            // Without a declared charset the text is encoded as UTF-8 and "; charset=utf-8" is
            // added to the media type; if that is rejected, the media type is null.
            if (resolvedCharset == null) {
                mediaType = try {
                    t_2.a_2.a("$contentType; charset=utf-8")
                } catch (exception: IllegalArgumentException) {
                    null
                }
            } else {
                charset = resolvedCharset
            }
            val buffer = e()
            buffer.a0(responseBodyString, 0, responseBodyString.length, charset)
            body = e0_2(mediaType, buffer.s, buffer)
        }
        val responseBuilder = c0_2.a_2(response)
        responseBuilder.g = body
        return responseBuilder.a()
    }

    @Keep
    data class ResponseValidation(
        @SerializedName(
            value = "success",
            alternate = ["Success", "SUCCESS"]
        ) val success: Boolean,
        @SerializedName(
            value = "state",
            alternate = ["State", "STATE"]
        ) val state: Int,
    )

    companion object {
        @JvmField
        val GSON = Gson()
    }
}
