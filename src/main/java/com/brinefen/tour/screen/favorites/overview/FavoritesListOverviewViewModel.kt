/*
 * Models the favorites overview as rows of ListState subtypes, each with an itemId key, and adds a
 * highlighted row, a loading flag and a command stream. On creation it starts `loadFavoriteLists`
 * and `loadRecentlyAdded` in two separate coroutines, so neither load waits for the other.
 */
package com.brinefen.tour.screen.favorites.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import q8.FavoriteRepository
import eg.TourRepository
import wa.MapTrackSnapshotter
import wc.IconModel
import wc.TextResource
import yd.UnitFormatter

class FavoritesListOverviewViewModel(
    private val favoriteRepository: FavoriteRepository,
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    private val mapTrackSnapshotter: MapTrackSnapshotter,
) : ViewModel() {

    sealed class Command {
        data class IsLoading(val isLoading: Boolean) : Command()
        data class Error(val throwable: Exception) : Command()
        data class StartWorker(val force: Boolean) : Command()
    }

    /**
     * itemId keys each row. The two singleton rows use the fixed values Long.MIN_VALUE + 1 and
     * Long.MIN_VALUE, so List rows must avoid both values through `listItemId` to keep keys
     * unique.
     */
    sealed class ListState(val itemId: Long) {
        object EmptyHeader : ListState(Long.MIN_VALUE + 1)

        /**
         * The row key comes from `listItemId`, so a row has a key even when `favoriteListId` is
         * null.
         */
        data class List(
            val favoriteListId: Long?,
            val name: TextResource,
            val numberOfEntries: TextResource,
            val icon: IconModel,
            val firstInSection: Boolean,
            val editMode: Boolean,
            val currentPosition: Double,
            val listItemId: Long,
        ) : ListState(listItemId)

        // Fully qualified because the nested List class shadows kotlin.collections.List here
        data class RecentlyAdded(
            val itemModels: kotlin.collections.List<ItemFavoriteRecentlyAddedModel>
        ) : ListState(Long.MIN_VALUE)
    }

    data class ItemFavoriteRecentlyAddedModel(
        val tourId: Long,
        val tourTypeIcon: IconModel.TourTypeImageIcon?,
        val title: String,
        val distance: UnitFormatter.ElevationValue,
        val ascent: UnitFormatter.ElevationValue,
        val image: String,
    ) {

    }

    /**
     * Equals the fixed itemId of RecentlyAdded, Long.MIN_VALUE.
     */
    private val lastItemId = Long.MIN_VALUE

    /**
     * Unlimited capacity lets commands be sent without suspending, even before any collector is
     * active.
     */
    private val eventChannel = Channel<Command>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Null means no row is highlighted.
     */
    private val highlightedState = MutableStateFlow<ListState?>(null)
    val highlight = highlightedState

    val isLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            loadFavoriteLists()
        }

        // A separate launch, so suspension in the list load does not delay this load.
        viewModelScope.launch {
            loadRecentlyAdded()
        }
    }

    private suspend fun loadFavoriteLists() {
    }

    private suspend fun loadRecentlyAdded() {

    }
}
