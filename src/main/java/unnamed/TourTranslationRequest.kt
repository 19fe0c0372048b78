package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of TourApi.translateText; the three keys are required and go out in this order (from
 * TourTranslationRequestSerializer).
 */
@Serializable
data class TourTranslationRequest(
    @SerialName("Object") val tourObject: String,
    @SerialName("ID") val tourId: Long,
    @SerialName("LanguageISO") val targetLanguageCode: String,
)
