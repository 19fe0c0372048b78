package unnamed

/**
 * A base map built from a catalog entry, after the per-style overrides are applied.
 */
data class MapStyle(
    val id: String,
    val name: String,
    val description: String?,
    val url: String?,
    val thumbnailUrl: String?,
    val attribution: String?,
    val styleUrl: String?,
    val copyright: String?,
    val infoUrl: String?,
    val isPremium: Boolean,
    val maxZoom: Double?,
    val overlayIds: List<OverlaySourceId>?,
    val regions: List<String>?,
    val tags: List<String>?,
    val isDefault: Boolean,
    val coverage: List<CoverageArea>?,
)
