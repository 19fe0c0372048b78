/*
 * Response value: status code, request/response millis, headers, optional body, delegate.
 */
package unnamed

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: NetworkHeaders,
    val body: NetworkBody?,
    val delegate: Any?
)
