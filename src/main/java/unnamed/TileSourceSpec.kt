/*
 * Describes a map tile source read from JSON, where the zoom limits arrive under the keys minzoom
 * and maxzoom. The transient properties are derived at construction from bounds and tiles and are
 * never serialized. Equality and hashing use only the four serialized fields.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class TileSourceSpec(
    val bounds: List<Double>,
    val tiles: List<String>,
    @SerialName("minzoom")
    val minZoom: Int,
    @SerialName("maxzoom")
    val maxZoom: Int,
) {

    @Transient
    val boundsRect = GeoBounds(
        bounds[3].toDouble(),
        bounds[1].toDouble(),
        bounds[2].toDouble(),
        bounds[0].toDouble()
    )

    @Transient
    val tileUrl = tiles[0]

    // The host part sits four segments before the end of the tile URL template.
    @Transient
    val tileHost = tileUrl.split("/").let { parts -> parts[parts.size - 4] }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TileSourceSpec) {
            return false
        }
        if (bounds != other.bounds) {
            return false
        }
        if (tiles != other.tiles) {
            return false
        }
        if (minZoom != other.minZoom) {
            return false
        }
        return maxZoom == other.maxZoom
    }

    override fun hashCode(): Int {
        // Same 31-multiplier fold as the fields compared in equals, so the two stay consistent.
        val boundsAndTilesHash = (bounds.hashCode() * 31 + tiles.hashCode()) * 31
        val withMinZoom = (boundsAndTilesHash + Integer.hashCode(minZoom)) * 31
        return Integer.hashCode(maxZoom) + withMinZoom
    }

    override fun toString(): String {
        val sb = StringBuilder("TileSourceSpecResponse(bounds=")
        sb.append(bounds)
        sb.append(", tiles=")
        sb.append(tiles)
        sb.append(", minZoom=")
        sb.append(minZoom)
        sb.append(", maxZoom=")
        sb.append(maxZoom)
        sb.append(")")
        return sb.toString()
    }
}
