/*
 * Keeps a stack of result screens in a state flow, seeded from the saved navigation mode, and
 * exposes its top entry through currentItem. Three coroutines started in init link the stack, the
 * filters and the query. Showing Discovery clears the filters, setting a filter while Discovery is
 * on top pushes a List, and a query change rewrites a Geonames entry on top. The public methods
 * push, truncate or replace entries, and none of them leaves the stack empty.
 */
package com.brinefen.tour.screen.main.discovery

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.navigation.DiscoveryMode
import com.brinefen.tour.navigation.FilterSet
import com.brinefen.tour.screen.activityTypePicker.ActivityTypePickerItem
import geo.GeoPoint
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DiscoveryViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Entries of the stack. Only the LocationResult subtypes can be turned into a List by
     * replaceViewportWithList.
     */
    sealed class ResultItem {
        data object Discovery : ResultItem()
        data class Geonames(val query: String?) : ResultItem()

        sealed class LocationResult : ResultItem() {
            data object Viewport : LocationResult()
            data class Search(val label: String?, val location: GeoPoint) : LocationResult()
        }

        data class List(val label: String?, val location: GeoPoint?) : ResultItem()
    }

    // Emits the item on top of the stack whenever the stack changes.
    private class LastItemFlow(
        private val flow: MutableStateFlow<List<ResultItem>>
    ) : Flow<ResultItem> {
        /**
         * Collects the backing state flow, so a new collector gets the current top at once. last()
         * throws on an empty list.
         */
        override suspend fun collect(collector: FlowCollector<ResultItem>) {
            flow.collect {
                collector.emit(it.last())
            }
        }
    }

    /**
     * A missing "mode" key or a null value falls back to DiscoveryMode.Default. The check throws
     * if DiscoveryMode is neither Parcelable nor Serializable.
     */
    private val discoveryMode: DiscoveryMode = (
        if (savedStateHandle.contains("mode")) {
            if (!Parcelable::class.java.isAssignableFrom(DiscoveryMode::class.java) &&
                !Serializable::class.java.isAssignableFrom(DiscoveryMode::class.java)
            ) {
                throw UnsupportedOperationException(
                    DiscoveryMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            savedStateHandle.get<DiscoveryMode>("mode")
        } else {
            null
        }
        ) ?: DiscoveryMode.Default

    /**
     * The stack starts with one entry: a Search result built from the mode's label and location in
     * Search mode, otherwise Discovery.
     */
    val items: MutableStateFlow<List<ResultItem>> = MutableStateFlow(
        listOf(
            when (val mode = discoveryMode) {
                is DiscoveryMode.Search -> ResultItem.LocationResult.Search(
                    label = mode.label,
                    location = mode.location,
                )

                else -> ResultItem.Discovery
            }
        )
    )

    val currentItem: Flow<ResultItem> = LastItemFlow(items)

    /**
     * In Search mode the query starts with the mode's label, so it matches the initial Search
     * entry.
     */
    val query: MutableStateFlow<String?> = MutableStateFlow(
        when (val mode = discoveryMode) {
            is DiscoveryMode.Search -> mode.label
            else -> null
        }
    )

    private val filters: MutableStateFlow<FilterSet> = MutableStateFlow(FilterSet.EMPTY)

    val filterState: StateFlow<FilterSet> = filters

    init {
        viewModelScope.launch {
            currentItem.collectLatest {
                // This also runs at start, so the filters reset to EMPTY whenever Discovery
                // becomes the top entry.
                if (it is ResultItem.Discovery) filters.value = FilterSet.EMPTY
            }
        }
        viewModelScope.launch {
            filterState
                .collectLatest { filters ->

                    if (!filters.isEmpty() && items.value.lastOrNull() is ResultItem.Discovery) {
                        // After this push the top is a List, so later filter changes do not push
                        // again until Discovery is back on top.
                        items.update { it + ResultItem.List(null, null) }
                    }

                }
        }
        viewModelScope.launch {
            query.collectLatest {
                // Only a Geonames top entry is rewritten. When updateQuery has already written the
                // same query, the new list is equal to the old one and the state flow does not
                // emit it again.
                items.update { list ->
                    if (list.lastOrNull() is ResultItem.Geonames) list.dropLast(1) + ResultItem.Geonames(it)
                    else list
                }
            }
        }
    }

    /**
     * Passing null clears only the tour type filter, because copy keeps the other fields.
     */
    fun setTourTypeFilter(tourType: ActivityTypePickerItem.TourTypeGroup?) {
        filters.update {
            it.copy(
                tourTypeFilter = tourType?.let { FilterSet.TourTypeFilter(it) },
            )
        }
    }

    fun updateQuery(query: String?) {
        this.query.value = query
        items.update { past ->
            val locationResultIndex =
                past.indexOfFirst { it is ResultItem.Geonames }
            // This cuts the stack at the first Geonames entry. For example, [Discovery,
            // Geonames("a"), Viewport] with "ab" becomes [Discovery, Geonames("ab")]. If no
            // Geonames entry exists (index -1) or it sits at index 0, a new one is appended
            // instead.
            if (locationResultIndex > 0) {
                past.subList(0, locationResultIndex) + ResultItem.Geonames(query)
            } else past + ResultItem.Geonames(query)
        }
    }

    fun clearGeonamesItems() {
        // Pushes Viewport over the stack and leaves the Geonames entries below it in place.
        this.items.update { it + ResultItem.LocationResult.Viewport }
    }

    fun hasMultipleItems(): Boolean {
        return items.value.size > 1
    }

    fun replaceViewportWithList() {
        // Only a LocationResult on top is replaced. Search keeps its label and location, and
        // Viewport becomes an empty List. The top is read before update, outside its lambda.
        items.value.lastOrNull().let { item ->
            if (item != null && item is ResultItem.LocationResult) {
                items.update {
                    it.dropLast(1) + when (item) {
                        is ResultItem.LocationResult.Search -> {
                            ResultItem.List(item.label, item.location)
                        }

                        ResultItem.LocationResult.Viewport -> {
                            ResultItem.List(null, null)
                        }
                    }
                }
            }
        }
    }
}
