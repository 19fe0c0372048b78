/*
 * Pairs a request id and status with a nullable row id.
 */
package unnamed

data class InteractionRequestDb(
    val rowId: String?,
    val id: String,
    val status: InteractionStatus,
)
