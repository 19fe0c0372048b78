// Written from its callers (LegacyFlatLocalLicenseEntity, DebugReport).
package unnamed

/** A locally stored subscription licence; expiresAt is in epoch seconds. */
data class LocalSubscription(
    override val productId: String,
    val expiresAt: Long,
) : ExpiryStatus
