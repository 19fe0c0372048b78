/*
 * Serializable entitlement record: identifier, active flag and an optional expiry that defaults to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EntitlementDto(val identifier: String, val active: Boolean, val expiresAt: Long? = null)
