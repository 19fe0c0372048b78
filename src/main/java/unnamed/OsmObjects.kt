/*
 * Serializable response subtype pairing a type string with its display data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OsmObjects(
    val type: String,
    val data: DisplayData,
) : OsmResponse()
