/*
 * Serializable per-screen ad upgrade entries; each missing screen decodes to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdPlacementConfigEntity(
    val discover: AdUpgradeEntry? = null,
    val search: AdUpgradeEntry? = null,
    val tourDetail: AdUpgradeEntry? = null,
)
