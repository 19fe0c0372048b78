/*
 * Serializable reference to a purchase on one store platform, with an optional flag requesting a
 * refresh.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseReference(
    val platform: StoreType,
    val identifier: String,
    val forceRefresh: Boolean = false
) {
    /**
     * The printed label is PurchaseReferenceDto rather than the class name, so logs show that
     * label.
     */
    override fun toString(): String =
        "PurchaseReferenceDto(platform=" + platform + ", identifier=" + identifier + ", forceRefresh=" + forceRefresh + ")"
}
