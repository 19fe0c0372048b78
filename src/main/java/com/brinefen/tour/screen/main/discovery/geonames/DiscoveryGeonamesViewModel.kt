/*
 * Turns a typed query and the stored search history into the rows of a discovery search list.
 * Three coroutines run in viewModelScope. One copies repository history into historyNames. One
 * debounces query changes, searches for queries of three or more characters, and updates
 * searchResults, isLoading and errorEvents. The third combines history and results and rebuilds
 * items on every change of either. A null searchResults means no active search, so history is
 * shown.
 */
package com.brinefen.tour.screen.main.discovery.geonames

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ih.SearchRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import pc.Result
import timber.log.Timber
import vc.debounced
import wc.IconModel
import xc.GeoPoint
import yd.UnitFormatter

class DiscoveryGeonamesViewModel(
    private val searchRepository: SearchRepository,
    private val unitFormatter: UnitFormatter,
) : ViewModel() {
    /**
     * With no replay or buffer, an error emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _errorEvents: MutableSharedFlow<ErrorState> = MutableSharedFlow()
    val errorEvents: SharedFlow<ErrorState> = _errorEvents

    private val _searchQuery: MutableStateFlow<String?> = MutableStateFlow(null)
    val searchQueryFlow: StateFlow<String?> = _searchQuery

    private val historyNames = MutableStateFlow<List<String>>(emptyList())
    /**
     * Null and empty are different states here: null shows history rows, while an empty list after
     * a query of three or more characters shows NoResults.
     */
    private val searchResults = MutableStateFlow<List<SearchRepository.SearchResult>?>(null)

    private val _items = MutableStateFlow<List<SearchItem>>(emptyList())
    val items: StateFlow<List<SearchItem>> = _items

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    init {
        viewModelScope.launch {
            combine(historyNames, searchResults) { history, results ->
                history to results
            }.collectLatest { (history, results) ->
                val itemList = mutableListOf<SearchItem>()
                // Every rebuilt list starts with this row, so items is never empty once the first
                // rebuild runs.
                itemList.add(SearchItem.EnterCoordinates)
                // With history ["A", "B"] and no results, the list is EnterCoordinates,
                // HistoryHeader, HistoryItem("A", true), HistoryItem("B", false).
                if (results == null && history.isNotEmpty()) {
                    itemList.add(SearchItem.HistoryHeader)
                    history.forEachIndexed { index, value ->
                        itemList.add(
                            SearchItem.HistoryItem(name = value, isFirst = index == 0),
                        )
                    }
                }

                // The query is read as a snapshot rather than combined, so a query change alone
                // does not rebuild items; the rebuild waits for searchResults or history to
                // change.
                val query = _searchQuery.value

                if (!results.isNullOrEmpty()) {
                    itemList.addAll(
                        results.map {
                            when (it) {
                                is SearchRepository.SearchResult.OsmResult -> SearchItem.ResultItem.OsmObject(
                                    title = it.title,
                                    subtitle1 = buildString {
                                        append(it.subtitle)
                                        // The formatted distance is appended only when present,
                                        // giving "subtitle, distance"; otherwise the subtitle
                                        // stands alone.
                                        append(it.distance?.let { ", ${unitFormatter.formatDistance(it).text()}" } ?: "")
                                    },
                                    subtitle2 = buildString {
                                        append(it.area)
                                        append(it.country?.let { ", $it" } ?: "")
                                    },
                                    icon = IconModel.IconType(it.iconName),
                                    location = it.location,
                                    matcherId = it.matcherId,
                                )
                                is SearchRepository.SearchResult.TourResult -> SearchItem.ResultItem.Tour(
                                    tour = it.tour,
                                )
                            }
                        },
                    )
                } else if (query != null && query.length >= 3) {
                    // For example, results [] with query "cafe" gives EnterCoordinates followed by
                    // NoResults.
                    itemList.add(SearchItem.NoResults)
                }

                _items.value = itemList.toList()
            }
        }
        viewModelScope.launch {
            searchRepository.historyFlow().collectLatest {
                historyNames.value = it.toList()
            }
        }

        viewModelScope.launch {
            // collectLatest cancels a search still running when a newer query arrives, so stale
            // results cannot overwrite newer ones.
            _searchQuery.debounced(500L).collectLatest { searchQuery ->
                if (searchQuery.isNullOrBlank() || searchQuery.length < 3) {
                    // Reset results
                    searchResults.value = null
                    // Clearing results here brings the history rows back on the next rebuild.
                    _isLoading.value = false
                } else {
                    _isLoading.value = true

                    val result = searchRepository.search(
                        query = searchQuery,
                        mode = SearchRepository.SearchMode.Full,
                    )
                    // Loading is switched off on both branches, so the spinner never stays on
                    // after a search finishes.
                    when (result) {
                        is Result.SearchSuccess -> {
                            searchResults.value = result.value
                            _isLoading.value = false
                        }
                        is Result.Failure -> {
                            val error = result.throwable
                            // A failed search falls back to the history view instead of keeping
                            // earlier results.
                            searchResults.value = null
                            _isLoading.value = false
                            // This runs after state is reset because emit can suspend until the
                            // error is collected.
                            _errorEvents.emit(ErrorState.Error(error))
                            Timber.p("Unable to search for %s", arrayOf<Any?>(error), error)
                        }
                    }
                }
            }
        }
    }

    sealed class ErrorState {
        data class Error(val throwable: Throwable) : ErrorState()
    }

    /**
     * Rows are produced in this order: EnterCoordinates, then history rows or result rows, then
     * NoResults when a search found nothing.
     */
    sealed class SearchItem {
        data object EnterCoordinates : SearchItem()
        data object HistoryHeader : SearchItem()
        data class HistoryItem(val name: String, val isFirst: Boolean) : SearchItem()

        sealed class ResultItem : SearchItem() {
            data class OsmObject(
                val title: String,
                val subtitle1: String,
                val subtitle2: String?,
                val icon: IconModel.IconType,
                val location: GeoPoint,
                val matcherId: String?,
            ) : ResultItem()

            data class Tour(
                val tour: nd.Tour,
            ) : ResultItem()
        }
        data object NoResults : SearchItem()
    }
}
