/*
 * Serializable record of one entitlement's active flag, optional expiry in seconds and optional
 * product id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EntitlementEntity(
    val identifier: String,
    val isActive: Boolean,
    val expiresAtSeconds: Long? = null,
    val productId: String? = null,
)
