/*
 * Serializable request body holding a geometry type and coordinates; the short constructor fixes
 * the type to "LineString".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GetActivityLabelRequest(
    val type: String,
    val coordinates: List<List<Double>>,
) {
    constructor(coordinates: List<List<Double>>) : this("LineString", coordinates)
}
