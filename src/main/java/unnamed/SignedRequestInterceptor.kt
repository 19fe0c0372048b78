/*
 * Signs each request with an HMAC and timestamp headers, retries once after a clock-skew
 * rejection, and starts a logout when the server reports an invalid session. intercept calls sign
 * and proceeds. On a JSON 400 with a CLOCK_SKEW code, it stores the server-minus-local offset in
 * the shared ClockSkewHolder, then re-signs and retries; sign adds that offset to its timestamp.
 * Then, only when a logged-in account id exists, the final response is checked for session errors,
 * and any logout runs in the background scope while the response is still returned.
 */
package unnamed

import java.util.Optional
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class SignedRequestInterceptor(
    val sessionProvider: ValueProvider7<Repository>,
    val optionalAccount: Optional<Titled>,
    val uuidProvider: Titled,
    val primaryIdProvider: IdProvider,
    val fallbackIdProvider: FallbackIdProvider,
    val scope: TourScope,
    val clockSkewState: ClockSkewHolder,
) : Interceptor {
    /**
     * Extra fields in error bodies are ignored, so only the fields of ErrorBody and AuthError have
     * to match.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(sign(request))

        // Only a 400 can trigger the clock-skew retry; any other failure code goes straight to the
        // session check.
        if (!response.isSuccessful && response.code == 400) {
            // Check if this is a CLOCK_SKEW error
            if (response.header("Content-Type")?.startsWith("application/json") == true) {
                // peekBody copies at most 256 bytes without consuming the body, so the caller can
                // still read it; a longer JSON body is cut off, decoding then fails, and no retry
                // is made.
                val bodyText = runCatching { response.peekBody(256).string() }.getOrNull()
                // The substring test skips a full decode for ordinary 400 errors; the decoded code
                // is still compared exactly below.
                if (bodyText != null && bodyText.contains("\"CLOCK_SKEW\"")) {
                    val error = runCatching {
                        ClockSkewHolder.json.decodeFromString<ClockSkewResponse>(bodyText)
                    }.getOrNull()
                    if (error != null && error.code == "CLOCK_SKEW") {
                        // Remember how far the local clock is off from the server time
                        clockSkewState.offset.value =
                            ClockOffset(timestampOf(error.serverTime, 0L).minus(WallClock.now()))
                        // Syncing runs in the holder's own scope, so the interceptor thread does
                        // not wait for it.
                        clockSkewState.scope.launch { clockSkewState.sync() }
                        // Retry with a request signed with the corrected time
                        response.close()
                        // Re-signing the original request picks up the new offset; this second
                        // response is kept even if it also fails, so there is at most one retry.
                        response = chain.proceed(sign(request))
                    }
                }
            }
        }

        // Without a non-blank account id there is no session to invalidate, so the response is
        // returned unchecked.
        val tokenAid = sessionProvider.get().session().user.value?.accountId
        if (tokenAid.isNullOrBlank()) {
            return response
        }

        // Token validity is judged on the final response, which after a retry is the second one.
        val isTokenInvalid = when (response.code) {
            200 -> {
                // Detect session-invalidation error in response body (API may return HTTP 200 with error body)
                val body = response.peekBody(1024)
                val mediaType = body.mediaType
                // Only application/json bodies are decoded; any other media type or a decode
                // failure counts as a valid token.
                val error = if (mediaType?.type == "application" && mediaType.subtype == "json") {
                    runCatching { json.decodeFromString<ErrorBody>(body.string()) }.getOrNull()
                } else {
                    null
                }
                // All three must hold: a decoded body, success false and errorCode -7; success
                // false with any other code is not treated as invalid.
                error != null && !error.success && error.errorCode == -7
            }

            401 -> {
                // Detect specific error in response body
                val body = response.peekBody(1024)
                val mediaType = body.mediaType
                val error = if (mediaType?.type == "application" && mediaType.subtype == "json") {
                    runCatching { json.decodeFromString<AuthError>(body.string()) }.getOrNull()
                } else {
                    null
                }
                // Only this exact message marks the token invalid; a 401 with any other or missing
                // message does not.
                error?.message == "Unauthenticated."
            }

            else -> false
        }

        if (isTokenInvalid) {
            Timber.d("Token is invalid. Make user login again to get a new token")
            // Logout is launched, not awaited, so this response is still returned to the caller
            // unchanged.
            scope.launch { sessionProvider.get().logout() }
        }

        return response
    }

    /**
     * Returns a copy of the request with uuid, aid, X-Signature and X-TS headers. The MAC input
     * order is body bytes, account id, timestamp, uuid, and the key is the primary id or, when
     * that is null, the fallback id.
     */
    fun sign(request: Request): Request {
        val tokenAid = sessionProvider.get().session().user.value?.accountId
        val uuid = uuidProvider.value()
        val id = primaryIdProvider.id() ?: fallbackIdProvider.id()

        // The timestamp is local wall-clock time shifted by the stored skew offset, rendered with
        // toString of its value.
        val signatureTime = WallClock.now().plus(clockSkewState.offset.value.duration).value.toString()

        // MAC over body, account id, timestamp and uuid, keyed with the id
        val hmacSink = HmacSink(DiscardingSink(), bytesOf(id, Charsets.UTF_8))
        WriteBuffer(hmacSink).use { sink ->
            val body = request.body
            // Bodies marked UnsignedRequestBody, and requests without a body, add nothing to the
            // MAC.
            if (body != null && body !is UnsignedRequestBody) {
                body.writeTo(sink)
            }
            // A null account id adds no bytes; the aid header below is also left out for blank
            // ids.
            if (tokenAid != null) {
                sink.write(bytesOf(tokenAid, Charsets.UTF_8))
            }
            sink.write(bytesOf(signatureTime, Charsets.UTF_8))
            sink.write(bytesOf(uuid, Charsets.UTF_8))
        }
        // doFinal is read only after the buffer block ends, and its MAC is hex-encoded for the
        // X-Signature header.
        val signedString = ByteBlock(hmacSink.mac!!.doFinal()).hex()

        val builder = request.newBuilder()
        builder.header("uuid", uuid)
        if (!tokenAid.isNullOrBlank()) builder.header("aid", tokenAid)
        builder.header("X-Signature", signedString)
        builder.header("X-TS", signatureTime)
        return builder.build()
    }
}
