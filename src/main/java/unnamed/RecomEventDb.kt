/*
 * Stored record of a RecomEventType with an optional row id, occurrence string and product id.
 */
package unnamed

data class RecomEventDb(
    val rowId: String?,
    val recomEventType: RecomEventType,
    val occurred: String,
    val productId: String,
)
