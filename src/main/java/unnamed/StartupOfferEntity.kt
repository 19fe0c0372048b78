// Written from the tree's StartupOfferEntitySerializer (keys, types, optional elements) and ProviderFunction (the type's serial names).
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A promotional offer as stored at startup; theme, banner and end time may be absent. */
@Serializable
data class StartupOfferEntity(
    val id: Long,
    val name: String,
    val type: StartupOfferTypeEntity,
    val theme: String? = null,
    @SerialName("banner_image_url") val bannerImageUrl: String? = null,
    @SerialName("valid_until_epoch_seconds") val validUntilEpochSeconds: Long? = null,
)

/**
 * The offer's type (StartupOfferEntity.TypeEntity in its serial name); the constant names are assumed
 * from OfferType's, the serial names are the tree's.
 */
@Serializable
enum class StartupOfferTypeEntity {
    @SerialName("winback") Winback,
    @SerialName("trial_churn") TrialChurn,
    @SerialName("promotion") Promotion,
    @SerialName("unknown") Unknown,
}
