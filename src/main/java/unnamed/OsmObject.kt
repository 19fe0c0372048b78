/*
 * Serializable search result that pairs a type string with its OsmObjectResponse data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OsmObject(
    val type: String,
    val data: OsmObjectResponse,
) : SearchResponseResult(), SearchItem
