/*
 * Declares callbacks for receiving a value, building an OkHttp Request for a key, and cancelling
 * by key.
 */
package unnamed

import okhttp3.Request

interface Listener {
    fun onValue(value: Any?)

    fun createRequest(key: RequestKey, value: Any?): Request

    fun cancel(key: RequestKey)
}
