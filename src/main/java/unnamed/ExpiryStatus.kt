// Written from its callers (LegacyFlatLocalLicenseEntity, DebugReport): a licence kept on the device.
package unnamed

/** A locally stored licence: a subscription with its expiry, or a lifetime purchase. */
sealed interface ExpiryStatus {
    val productId: String
}
