package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One tile source of the catalog with its version value. */
@Serializable
data class CatalogTileSourceMetadata(
    val id: String,
    @SerialName("version") val value: String,
)
