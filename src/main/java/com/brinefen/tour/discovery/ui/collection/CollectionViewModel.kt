/*
 * Holds the state of one collection screen. The items are loaded once at init from the repository
 * and combined with the observed favorite tour ids into uiState. Bookmark and favorite actions run
 * in viewModelScope through top-level suspend functions. Those functions read repository,
 * detailRepository, eventChannel and collectionState directly and send their results out as
 * UiEvents.
 */
package com.brinefen.tour.discovery.ui.collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.BasicTour
import unnamed.CollectionArgsHolder
import unnamed.CollectionRepository
import unnamed.FavoritesRepository
import unnamed.CollectionItem
import unnamed.TourFavoriteHandler
import unnamed.applyFavorites
import unnamed.defaultSharingStarted

class CollectionViewModel(
    argsHolder: CollectionArgsHolder,
    val repository: CollectionRepository,
    favoritesRepository: FavoritesRepository,
    val detailRepository: TourFavoriteHandler,
) : ViewModel() {
    val collectionId: String = argsHolder.collectionId
    val collectionItems: List<BasicTour> = argsHolder.tours
    /**
     * With extraBufferCapacity 20, tryEmit succeeds while up to 20 events wait for a slow
     * collector. With no replay, later subscribers get no earlier events.
     */
    val eventChannel = MutableSharedFlow<UiEvent>(extraBufferCapacity = 20)
    val eventFlow: SharedFlow<UiEvent> = eventChannel.asSharedFlow()
    val collectionState: MutableStateFlow<List<CollectionItem>>
    val uiState: StateFlow<List<CollectionItem>>

    init {
        // Starts as an empty set, so uiState first shows every item as not favorite until the
        // repository emits.
        val favoriteTourIds = favoritesRepository.observeFavoriteTourIds()
            .stateIn(viewModelScope, defaultSharingStarted, emptySet())
        collectionState = MutableStateFlow(emptyList())
        // Merges the collection items with the current favorite state of the tours
        uiState = combine(collectionState, favoriteTourIds) { items, favoriteIds ->
            items.applyFavorites(favoriteIds)
        }.stateIn(viewModelScope, defaultSharingStarted, emptyList())
        // Until this load finishes, collectionState stays empty, so uiState emits an empty list
        // first.
        viewModelScope.launch {
            collectionState.value = repository.loadCollectionItems(collectionId, collectionItems)
        }
    }

    /**
     * The argument is passed on as the collection id to saveCollection.
     */
    fun onBookmarkClicked(name: String) {
        viewModelScope.launch {
            bookmarkCollection(this@CollectionViewModel, name)
        }
    }

    fun onTourFavoriteClicked(tourId: Long) {
        viewModelScope.launch {
            bookmark(this@CollectionViewModel, tourId)
        }
    }

    interface UiEvent
}
