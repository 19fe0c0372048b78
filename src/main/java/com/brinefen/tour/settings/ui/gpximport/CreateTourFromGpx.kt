/*
 * Saves one parsed GPX track as a tour, moving its state to SAVING and then DONE. On failure the
 * state returns to IDLE and `ImportFailedEvent` is sent. On success a usage event with the GPX
 * creation source and the `TourCreate` engagement moment are recorded, then `TourCreatedEvent` is
 * sent.
 */
package com.brinefen.tour.settings.ui.gpximport

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import timber.log.Timber
import unnamed.EngagementMoment
import unnamed.ImportFailedEvent
import unnamed.ImportState
import unnamed.TourCreatedEvent
import unnamed.tourCreatedEvent

suspend fun GpxImportViewModel.CreateTourFromGpx(it: GpxTrack, gpxFileName: String) {
    val id = it.id

    updateTrack(id) { gpxTrack -> gpxTrack.copy(state = ImportState.SAVING) }
    val tourId = repository.mapRouteToTrack(it.item.track, gpxFileName).getOrElse { e ->
        Timber.w(e, "Unable to store activity")
        updateTrack(id) { gpxTrack -> gpxTrack.copy(state = ImportState.IDLE) }
        events.send(ImportFailedEvent(e))
        return@CreateTourFromGpx
    }

    updateTrack(id) { gpxTrack -> gpxTrack.copy(state = ImportState.DONE) }

    tracking.track(tourCreatedEvent(tourId, UsageTrackingEventTour.CreationSource.GPX))

    analytics.track(EngagementMoment.TourCreate)

    events.send(TourCreatedEvent(tourId))
}
