package unnamed

import kotlinx.serialization.Serializable

/** The kind of a subscription or promotional offer. */
@Serializable
enum class OfferType {
    Winback,
    TrialChurn,
    Promotion,
    Unknown,
}
