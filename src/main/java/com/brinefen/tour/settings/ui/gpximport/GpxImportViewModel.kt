package com.brinefen.tour.settings.ui.gpximport

import unnamed.BaseViewModel
import unnamed.CoroutineBody
import unnamed.EngagementMomentTracker
import unnamed.ImageStoreContract
import unnamed.LocationFlow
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
    val session: LocationFlow
) : BaseViewModel() {

    val events: Channel<Any> = Channel(Channel.UNLIMITED)
    val eventFlow = events.receiveAsFlow()

    val eventsInternal = MutableStateFlow<List<GpxViewModelItemRef>>(emptyList())

    val _loading = MutableStateFlow(false)
    val loading = _loading

    /**
     * Null means not loaded yet; tracksState shows an empty list in that case.
     */
    val tracks = MutableStateFlow<List<GpxTrack>?>(null)
    val tracksState = tracks.map { it ?: emptyList() }

    init {
        viewModelScope.launch(block = CoroutineBody(this, null, 5))
    }

    /**
     * Replaces every entry whose id matches; while tracks is null, nothing changes.
     */
    suspend fun updateTrack(id: Long, block: (track: GpxTrack) -> GpxTrack) {
        tracks.value = tracks.value?.map {
            if (it.id == id) {
                block(it)
            } else it
        }
    }

    interface GpxViewModelItemRef
}
