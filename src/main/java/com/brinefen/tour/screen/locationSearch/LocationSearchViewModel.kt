/*
 * Turns the text typed into the search field into a list of items the screen can show. Edits to
 * `query` are debounced, and each pause either restores the fixed shortcut entries or runs a
 * place-name search whose hits become `RemoteResult` items in `results`. `collectLatest` cancels a
 * search that is still running once a newer query arrives. Failed searches leave the list as it
 * was and are reported as one-off events through `queryChannel`.
 */
package com.brinefen.tour.screen.locationSearch

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinefen.tour.R

import format.NumberFormatter

import geoname.GeoNameEntry

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import location.LocationResult

import outcome.Outcome

import repository.GeoNameRepository
import repository.LastLocationRepository

import timber.log.Timber

class LocationSearchViewModel(
    savedStateHandle: SavedStateHandle,
    val lastLocationRepository: LastLocationRepository,
    val geoNameRepository: GeoNameRepository,
) : ViewModel() {

    /**
     * Single-shot events sent through `queryChannel`; in this class only `Error` is ever sent.
     */
    sealed class ScreenEvent {
        data class DismissWithResult(val result: LocationResult) : ScreenEvent()
        data class Error(val throwable: Throwable) : ScreenEvent()
        object Close : ScreenEvent()
        object Dismiss : ScreenEvent()
        object Back : ScreenEvent()
    }

    sealed class SearchItem {
        class ShortcutItem(val type: Int, @StringRes val titleRes: Int, @StringRes val descriptionRes: Int, @DrawableRes val iconRes: Int) : SearchItem()

        data class RemoteResult(val entry: GeoNameEntry) : SearchItem() {
            val title: String
            val subtitle: String

            init {
                title = entry.name
                // Parts are added in the order region, elevation, country, and missing ones are
                // skipped, so a null region gives "1,234, Country" with no stray separator.
                subtitle = buildList {
                    entry.region?.let { add(it) }
                    // `toInt` truncates toward zero, so an elevation of 1234.9 is formatted as
                    // 1234.
                    entry.elevation?.toInt()?.let { add(NumberFormatter().value(it).format()) }
                    entry.country?.let { add(it) }
                }.joinToString(", ")
            }
        }
    }


    /**
     * Falls back to 1 when the saved state holds no "index" entry.
     */
    val index: Int = savedStateHandle["index"] ?: 1

    /**
     * With a buffered channel, `send` does not wait for a collector until the buffer fills.
     * `receiveAsFlow` hands each event to just one collector.
     */
    val queryChannel = Channel<ScreenEvent>(Channel.BUFFERED)
    val queryFlow: Flow<ScreenEvent> = queryChannel.receiveAsFlow()

    val shortcuts = listOf(
        SearchItem.ShortcutItem(2, R.string.title_current_location, R.string.planning_use_current_location_description, R.drawable.ic_routing_pin),
        SearchItem.ShortcutItem(1, R.string.title_point_in_map, R.string.planning_use_point_in_map_description, R.drawable.ic_routing_map),
        SearchItem.ShortcutItem(3, R.string.title_coordinate, R.string.planning_use_coordinates_description, R.drawable.ic_routing_coordinates),
    )

    val query = MutableStateFlow<String?>(null)
    /**
     * Starts with the shortcuts so the screen has content before the first debounced emission.
     */
    val results = MutableStateFlow<List<SearchItem>>(shortcuts)
    /**
     * Same instance as `results`, so it is writable through this name as well.
     */
    val resultsFlow: MutableStateFlow<List<SearchItem>> = results

    init {
        viewModelScope.launch {
            // Searches only after typing has paused; an empty query shows the shortcuts again
            query
                .debounce(300L)
                .collectLatest { query ->
                    if (query.isNullOrEmpty()) {
                        results.emit(shortcuts)
                    } else {
                        // Runs inside `collectLatest`, so this suspending search is cancelled if
                        // the user types again.
                        when (val result = geoNameRepository.search(query, 2)) {
                            is Outcome.Success -> {
                                // A success with a null value clears the list; it does not bring
                                // back the shortcuts.
                                if (result.value != null) {
                                    results.emit(result.value.map { SearchItem.RemoteResult(it) })
                                } else {
                                    results.emit(emptyList())
                                }
                            }
                            is Outcome.Failure -> {
                                Timber.a.q("Unable to search for '%s'", arrayOf<Any?>(query), result.throwable)
                                // `results` is not touched here, so the previous list stays
                                // visible after the error.
                                queryChannel.send(ScreenEvent.Error(result.throwable))
                            }
                        }
                    }
                }
        }
    }
}
