/*
 * Saves one parsed GPX track as an activity and shows progress through the track's state: SAVING,
 * then DONE on success, or back to IDLE on failure. A failure logs the error and sends
 * `ImportFailedEvent`. A success records a usage event holding the activity id and GPX source,
 * then sends `ActivityCreatedEvent`.
 */
package com.brinefen.tour.settings.ui.gpximport

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import timber.log.Timber
import unnamed.ActivityCreatedEvent
import unnamed.ImportFailedEvent
import unnamed.ImportState
import unnamed.TrackingParameters
import unnamed.UsageTrackingEvent

suspend fun GpxImportViewModel.CreateActivityFromGpx(it: GpxTrack, gpxFileName: String) {
    val id = it.id

    updateTrack(id) { gpxTrack -> gpxTrack.copy(state = ImportState.SAVING) }
    // Because `getOrElse` returns from the whole function, nothing after it runs when the store
    // fails.
    val activityId = repository.mapTrackToRoute(it.item.track, gpxFileName).getOrElse { e ->
        Timber.w(e, "Unable to store activity")
        updateTrack(id) { gpxTrack -> gpxTrack.copy(state = ImportState.IDLE) }
        events.send(ImportFailedEvent(e))
        return@CreateActivityFromGpx
    }

    updateTrack(id) { gpxTrack -> gpxTrack.copy(state = ImportState.DONE) }

    val source = UsageTrackingEventActivity.SourceGpx.GPX
    // `LinkedHashMap` keeps insertion order, so `activity_id` comes before `source` in the
    // tracking parameters.
    val values = LinkedHashMap<String, Any?>()
    values["activity_id"] = activityId
    values["source"] = source.identifier
    // A read-only copy of the parameters, one list item per entry in insertion order.
    val filtered = values.toMap()
    val params = ArrayList<Any>(filtered.size)
    for (entry in filtered.entries) {
        TrackingParameters.addEntry(entry, entry.key, params)
    }
    tracking.track(UsageTrackingEvent("activity_create_from_gpx", params))

    events.send(ActivityCreatedEvent(activityId))
}
