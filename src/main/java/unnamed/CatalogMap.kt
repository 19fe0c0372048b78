package unnamed

import kotlinx.serialization.Serializable

/** One map of the catalog with its version value. */
@Serializable
data class CatalogMap(
    val id: String,
    val value: String? = null,
)
