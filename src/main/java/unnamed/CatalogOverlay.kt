package unnamed

import kotlinx.serialization.Serializable

/** An overlay entry of the catalog; its fields are not read. */
@Serializable
class CatalogOverlay
