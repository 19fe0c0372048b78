package unnamed

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * The network error helpers, moved out of the merged AppUtils4: connection failures and HTTP error responses as
 * the app's exceptions.
 */
object NetworkErrors {
    @JvmStatic
    fun wrapNetworkException(th: Throwable): Throwable {
        // instanceof also catches subclasses of these three types. Every other throwable is
        // returned unchanged.
        if (th is UnknownHostException || th is SocketTimeoutException || th is ConnectException) {
            return NetworkException(th)
        }
        return th
    }

    @JvmStatic
    fun buildHttpException(code: Int, responseBody: ResponseBody?, response: Response): RuntimeException {
        // Reading through a peek leaves the response body's own source unconsumed. The peek is
        // closed on both the success path and the failure path.
        val body = responseBody?.source()?.peek()?.use { it.readString(Charsets.UTF_8) }
        val apiException3 = ApiException3(code, body.orEmpty())
        // A 504 with no network response is wrapped as NetworkException. Every other code returns
        // the ApiException3 itself.
        if (code == 504 && response.networkResponse == null) {
            return NetworkException(apiException3)
        }
        return apiException3
    }
}
