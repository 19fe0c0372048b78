/*
 * Holds the state for adding to favorite lists: selectable items, the selected ids and a stream of
 * result events. On creation, `loadItems` runs in a coroutine in viewModelScope.
 */
package com.brinefen.tour.screen.favorites.addfavorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import q8.FavoriteRepository
import wc.TextResource

class FavoritesAddingViewModel(
    private val repository: FavoriteRepository
) : ViewModel() {

    sealed class Result {
        object Idle : Result()
        data class Error(val throwable: Throwable) : Result()
    }

    data class Item(
        val id: Long,
        val name: TextResource,
        val isSelected: Boolean,
    )

    /**
     * With unlimited capacity, `send` never suspends, and events stay buffered until they are
     * collected.
     */
    private val eventChannel = Channel<Result>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Null is kept apart from an empty list, which means nothing is selected.
     */
    private val selectedState = MutableStateFlow<List<Long>?>(null)
    val selected = selectedState

    val itemsState = MutableStateFlow<List<Item>>(emptyList())

    init {
        viewModelScope.launch {
            loadItems()
        }
    }

    private fun loadItems() {

    }
}
