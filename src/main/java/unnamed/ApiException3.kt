/*
 * Runtime exception carrying a status code and error text; the companion set holds the codes 401,
 * 408, 410 and 429.
 */
package unnamed

class ApiException3(
    val statusCode: Int,
    val errorMessage: String,
) : RuntimeException() {
    companion object {
        val statusCodes = setOf(401, 408, 410, 429)
    }
}
