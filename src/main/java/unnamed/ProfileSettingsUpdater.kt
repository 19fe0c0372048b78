/*
 * Removes the current user's own rating from a tour bundle's rating summary. A null bundle yields
 * null. The bundle is returned untouched when the rating author's id equals id, including when
 * both are null. Otherwise the summary is re-serialized with its distribution kept and userRating
 * set to null. A missing summary sets ratingSummaryJson to null.
 */
package unnamed

import kotlinx.serialization.json.Json

class ProfileSettingsUpdater {
    suspend operator fun invoke(
        profile: TourDetailBundle?,
        id: String?
    ): TourDetailBundle? {
        profile ?: return null
        val detail = profile.tour
        // Assumed: the shrunk userRating.value.uuid is the rating author's id (UserProfileEntity.id).
        val currentUserId = detail.ratingSummary?.userRating?.author?.id
        if (currentUserId == id) return profile

        val patchedSummaryRaw = detail.ratingSummary?.let { rawSummary ->
            TourRatingSummaryEntity(
                distribution = rawSummary.distribution,
                userRating = null
            )
        }

        return profile.copy(
            tour = detail.copy(
                ratingSummaryJson = patchedSummaryRaw?.let { summary ->
                    Json.encodeToString(TourRatingSummaryEntity.serializer(), summary)
                }
            )
        )
    }
}
