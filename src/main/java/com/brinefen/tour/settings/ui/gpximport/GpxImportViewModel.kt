package com.brinefen.tour.settings.ui.gpximport

import unnamed.BaseViewModel
import unnamed.BlockRunner
import unnamed.CoroutineBody
import unnamed.DurationConverter
import unnamed.EngagementMomentTracker
import unnamed.ImageStoreContract
import unnamed.LocationFlow
import unnamed.TrackImporter
import unnamed.UsageTracker
import unnamed.asEventFlow
import unnamed.mapState
import unnamed.scopeOf
import unnamed.startJob
import unnamed.stateFlowOf

class GpxImportViewModel(
    val repository: TrackImporter,
    val tracking: UsageTracker,
    val analytics: EngagementMomentTracker,
    val savedState: ImageStoreContract,
    val session: LocationFlow
) : BaseViewModel() {

    val events: BlockRunner<Any> = DurationConverter.createChannel(Int.MAX_VALUE)
    val eventFlow = events.asEventFlow()

    val eventsInternal = stateFlowOf<List<GpxViewModelItemRef>>(emptyList())

    val _loading = stateFlowOf(false)
    val loading = _loading

    /**
     * Null means not loaded yet; tracksState shows an empty list in that case.
     */
    val tracks = stateFlowOf<List<GpxTrack>?>(null)
    val tracksState = tracks.mapState { it ?: emptyList() }

    init {
        scopeOf(this).startJob(block = CoroutineBody(this, null, 5))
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
