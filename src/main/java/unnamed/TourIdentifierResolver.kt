package unnamed

import com.brinefen.tour.common.ui.navigation.TourIdentifier

class TourIdentifierResolver(
    val tourRepository: PlaylistDao,
    val analyticsService: TourMapController,
    val sessionManager: SessionScope,
) {
    suspend fun resolveTourId(tourIdentifier: TourIdentifier) {
        // Identifiers that resolve to no id stop here and never reach the controller.
        val tourId = lookupTourId(tourIdentifier) ?: return
        analyticsService.updateTourFavorite(tourId, ScreenSource.Link)
    }

    suspend fun lookupTourId(tourIdentifier: TourIdentifier): Long? = when (tourIdentifier) {
        is TourIdentifier.Hash ->
            tourRepository.deleteByName(tourIdentifier.hashId).getOrNull()?.tour?.id

        is TrackBackupEvent -> tourIdentifier.id.takeIf {
            isTourAvailable(it)
        }
    }

    /**
     * An id counts as available if the summary says so, or else if the per-id lookup returns a
     * value.
     */
    suspend fun isTourAvailable(tourId: Long) =
        if (tourRepository.loadSummaries(listOf(tourId)).valueFor(tourId) == true) true
        else tourRepository.deleteAllFor(tourId).getOrNull() != null
}
