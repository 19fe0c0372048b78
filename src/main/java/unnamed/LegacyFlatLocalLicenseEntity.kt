package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds the expiry as epoch seconds.
 */
@Serializable
public class LegacyFlatLocalLicenseEntity(
    @SerialName(value = "product_id")
    public val productId: String,
    @SerialName(value = "expires_at")
    public val expiresAtSeconds: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LegacyFlatLocalLicenseEntity) {
            return false
        }

        if (productId != other.productId) {
            return false
        }
        if (expiresAtSeconds != other.expiresAtSeconds) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + expiresAtSeconds.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegacyFlatLocalLicenseEntity(productId=$productId, expiresAtSeconds=$expiresAtSeconds)"
    }

    public companion object {
        /**
         * Nothing here checks for past expiry, so an expired license still yields LocalSubscription.
         */
        public fun expiryStatus(license: LegacyFlatLocalLicenseEntity): ExpiryStatus {
            val now = Clock.System.now()
            // An expiry more than 365000 days ahead is treated as lifetime.
            return if (Instant2.fromEpochSeconds(license.expiresAtSeconds, 0L).minus(now) > 365_000.toDuration(DurationUnit.DAYS)) {
                // Lifetime carries no expiry.
                LocalLifetime(license.productId, null)
            } else {
                // For example, an expiry 30 days ahead returns LocalSubscription with the same seconds.
                LocalSubscription(license.productId, license.expiresAtSeconds)
            }
        }
    }
}
