package unnamed

import kotlinx.serialization.json.Json

class ProfileSettingsUpdater {
    suspend operator fun invoke(
        profile: TourDetailBundle?,
        id: String?
    ): TourDetailBundle? {
        profile ?: return null
        val detail = profile.tourDetail
        val currentUserId = detail.getRatingSummary()?.userRating?.value?.uuid
        // Equal ids, including both null, leave the bundle unchanged.
        if (currentUserId == id) return profile

        // Rebuilt without the user's rating, keeping only the distribution. With no summary,
        // ratingSummary becomes null.
        val patchedSummaryRaw = detail.getRatingSummary()?.let { rawSummary ->
            TourRatingSummaryEntity(
                distribution = rawSummary.distribution,
                userRating = null
            )
        }

        return profile.copy(
            tourDetail = detail.copy(
                ratingSummary = patchedSummaryRaw?.let { summary ->
                    Json.encodeToString(TourRatingSummaryEntity.serializer(), summary)
                }
            )
        )
    }
}
