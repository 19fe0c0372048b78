/*
 * Declares callbacks for a success carrying a location string, a failure with an optional status
 * code, and named data.
 */
package unnamed

interface ResultCallback6 {
    fun onSuccess(location: String)
    fun onFailure2(statusCode: Int?, responseBody: String, error: Exception)
    fun onData(name: String?, dataMap: Map<String, String>?)
}
