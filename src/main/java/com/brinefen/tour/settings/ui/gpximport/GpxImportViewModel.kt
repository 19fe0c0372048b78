/*
 * Holds the GPX import screen's state. `tracks` holds the parsed tracks, and a coroutine started
 * in `init` turns each new value into the displayed row list in `eventsInternal`. `updateTrack`
 * replaces tracks by id, which republishes that list. One-off results go through the `events`
 * channel, and `eventFlow` exposes them.
 */
package com.brinefen.tour.settings.ui.gpximport

import androidx.lifecycle.ViewModel
import unnamed.EngagementMomentTracker
import unnamed.ImageStoreContract
import unnamed.TrackListItem
import unnamed.UnitFormatterProvider
import unnamed.TrackImporter
import unnamed.UsageTracker

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GpxImportViewModel(
    val repository: TrackImporter,
    val tracking: UsageTracker,
    val analytics: EngagementMomentTracker,
    val savedState: ImageStoreContract,
    val session: UnitFormatterProvider
) : ViewModel() {

    /**
     * An unlimited buffer means `send` never suspends. `receiveAsFlow` hands each event to just
     * one collector.
     */
    val events: Channel<Any> = Channel(Channel.UNLIMITED)
    val eventFlow = events.receiveAsFlow()

    val eventsInternal = MutableStateFlow<List<GpxViewModelItemRef>>(emptyList())

    val _loading = MutableStateFlow(false)
    val loading = _loading

    /**
     * Null means no tracks have been loaded yet; `tracksState` shows that as an empty list.
     */
    val tracks = MutableStateFlow<List<GpxTrack>?>(null)
    val uiState = MutableStateFlow<List<TrackListItem>>(emptyList())
    val tracksState = tracks.map { it ?: emptyList() }

    init {
        // The list the screen shows: a header with the number of tracks found, then the tracks;
        // no header without tracks (as LambdaDispatcher4 mode 4).
        viewModelScope.launch {
            // For example, three tracks give four rows: a header with count 3, then the three
            // tracks.
            tracks.collect { list ->
                eventsInternal.value = if (list.isNullOrEmpty()) emptyList() else listOf(TracksFoundHeader(list.size)) + list
            }
        }
    }

    suspend fun updateTrack(id: Long, block: (track: GpxTrack) -> GpxTrack) {
        // A null list stays null. Every track with a matching id is transformed, and the others
        // are kept. `StateFlow` skips emitting when the new list equals the old one.
        tracks.value = tracks.value?.map {
            if (it.id == id) {
                block(it)
            } else it
        }
    }

    /**
     * Marker type shared by every row of the import list: tracks and the header.
     */
    interface GpxViewModelItemRef
}
