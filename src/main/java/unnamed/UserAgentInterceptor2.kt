/*
 * OkHttp interceptor that sets the User-Agent header when one is given and adds a fixed Referer
 * for requests to upload.wikimedia.org.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor2(
    val userAgent: String?,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // A null userAgent leaves any User-Agent header already on the request untouched.
        userAgent?.let { ua -> builder.header("User-Agent", ua) }

        if (request.url.host == "upload.wikimedia.org") {
            builder.header("Referer", "https://www.outdoor.example/")
        }

        return chain.proceed(builder.build())
    }
}
