/*
 * Failed API result that carries the response code, optional validation details, the thrown
 * exception and the raw error body.
 */
package unnamed

data class ApiErrorResult(
    val responseCode: Int,
    val validationResponse: ValidationResponse?,
    val exception: Throwable,
    val errorBody: String?,
) : ApiResult() {
    override fun toString(): String =
        "Error(responseCode=$responseCode, validationResponse=$validationResponse, exception=$exception, errorBody=$errorBody)"
}
