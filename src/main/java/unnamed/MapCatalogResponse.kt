package unnamed

/**
 * Only tileSourceMetadata may be omitted; it then defaults to null.
 */
@Serializable2
data class MapCatalogResponse(
    val version: String,
    val maps: List<CatalogMap>,
    val overlays: List<CatalogOverlay>,
    val tileSourceMetadata: List<CatalogTileSourceMetadata>? = null,
)
