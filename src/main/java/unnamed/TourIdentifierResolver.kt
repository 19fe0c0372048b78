/*
 * Turns a tour link identifier into a tour id and, when one is found, records a favorite update
 * with source Link. Identifiers that do not resolve stop with no update.
 */
package unnamed

import com.brinefen.tour.common.ui.navigation.TourIdentifier

class TourIdentifierResolver(
    val tourRepository: TourRepository,
    val analyticsService: TourFavoriteHandler,
    val sessionManager: SessionScope,
) {
    suspend fun resolveTourId(tourIdentifier: TourIdentifier) {
        val tourId = lookupTourId(tourIdentifier) ?: return
        analyticsService.updateTourFavorite(tourId, ScreenSource.Link)
    }

    suspend fun lookupTourId(tourIdentifier: TourIdentifier): Long? = when (tourIdentifier) {
        is TourIdentifier.Hash ->
            tourRepository.fetchTourByHash(tourIdentifier.hashId).getOrNull()?.tour?.id

        is TourIdentifier.Id -> tourIdentifier.id.takeIf {
            isTourAvailable(it)
        }
    }

    /**
     * Trusts the batch availability map first. A false or missing entry falls back to fetching
     * details, where a successful fetch counts as available.
     */
    suspend fun isTourAvailable(tourId: Long) =
        if (tourRepository.checkToursAvailable(listOf(tourId))[tourId] == true) true
        else tourRepository.fetchTourDetails(tourId).getOrNull() != null
}
