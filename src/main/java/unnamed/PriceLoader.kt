/*
 * Runs one of two actions for a single id, chosen by a one-byte mode, working on the MapViewModel
 * passed in. Mode 0 loads prices for the id and merges each result into the selected-tour state
 * flow. Any other mode calls updateTourFavorite and reports the outcome as an event.
 */
package unnamed

import kotlinx.coroutines.flow.update

class PriceLoader(private val repository: MapViewModel, private val id: Long, private val type: Byte) {
    suspend operator fun invoke() = when (type) {
        0.toByte() -> {
            val flow = repository.selectedTourState
            repository.settings.loadPrices(listOf(id)).forEach {
                val tourId = it.key
                // Results for ids not present in the current state are skipped.
                val tour = flow.value[tourId] ?: return@forEach

                val details = it.value
                // A rating of 0 becomes null, and isFavorite is kept as it is.
                val updated = tour.copy(
                    rating = details.rating.asFloat().takeIf { it != 0f },
                    title = details.formatTitle(repository.context, repository.lastUpdateTime),
                    isPopular = details.status.isPopular,
                    isFavorite = tour.isFavorite
                )
                // Replaces the entry only while it is still present in the state.
                flow.update { tours ->
                    if (tours.containsKey(tourId)) tours + (tourId to updated) else tours
                }
            }
        }

        else -> {
            // NotLoggedIn sends the bottom sheet event, Added sends a confirmation event, and
            // Failed forwards its reason in the event.
            when (val result = repository.preferences.updateTourFavorite(id, ScreenSource.SearchList)) {
                FavoriteResult.NotLoggedIn -> {
                    repository.sendEvent(ShowFavoritesBottomSheet2(id))
                }

                FavoriteResult.Added -> {
                    repository.sendEvent(FavoriteAddedEvent(id))
                }

                is FavoriteResult.Failed -> repository.sendEvent(FavoriteFailedEvent(result.reason))
            }
        }
    }
}
