/*
 * Serializable record of a count, a string-to-int types map and three float averages.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CategoryEntry(
    val count: Int,

    val types: Map<String, Int>,

    val avgDistance: Float,

    val avgElevation: Float,

    val avgDuration: Float
)
