// Written from its callers (LegacyFlatLocalLicenseEntity, DebugReport).
package unnamed

/** A locally stored lifetime licence; the purchase token may be unknown. */
data class LocalLifetime(
    override val productId: String,
    val purchaseToken: String?,
) : ExpiryStatus
