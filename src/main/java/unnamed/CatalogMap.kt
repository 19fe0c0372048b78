package unnamed

import kotlinx.serialization.Serializable

/**
 * A base map as listed in the catalog: coverageList holds areas of points, each point with its two
 * values in reverse order.
 */
@Serializable
data class CatalogMap(
    val id: String,
    val name: String,
    val description: String? = null,
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val attribution: String? = null,
    val styleUrl: String? = null,
    val copyright: String? = null,
    val infoUrl: String? = null,
    val isPremium: Boolean,
    val maxZoom: Double? = null,
    val overlayIds: List<String>? = null,
    val regions: List<String>? = null,
    val tags: List<String>? = null,
    val isDefault: Boolean,
    val coverageList: List<List<List<Double>>>? = null,
)
