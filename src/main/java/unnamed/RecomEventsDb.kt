/*
 * Pairs a recomVariantId string with a mutable ArrayList of RecomEvent values.
 */
package unnamed

data class RecomEventsDb(
    val recomVariantId: String,
    val recomEvents: ArrayList<RecomEvent>
)
