/*
 * Serializable placement-config entry holding an optional ad placement and an optional upgrade
 * placement stored under "pro_upgrade".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdUpgradeEntry(
    override val ad: Placement?,
    @SerialName("pro_upgrade")
    override val proUpgrade: Placement?,
) : PlacementConfig.Entry {
    override fun toString(): String {
        return "Entry(ad=" + ad + ", proUpgrade=" + proUpgrade + ")"
    }
}
