/*
 * Serializable catalog of a version, maps and overlays; tile source metadata defaults to null when
 * absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MapCatalogResponse(
    val version: String,
    val maps: List<CatalogMap>,
    val overlays: List<CatalogOverlay>,
    val tileSourceMetadata: List<CatalogTileSourceMetadata>? = null,
)
