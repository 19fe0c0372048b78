package com.brinefen.tour.settings.ui.gpximport

import android.net.Uri
import timber.log.Timber
import unnamed.AltitudeDeltaLength
import unnamed.AscentLength
import unnamed.DescentLength
import unnamed.DistanceLength
import unnamed.GpxImportEvent
import unnamed.GpxImporter
import unnamed.TrackListItem
import unnamed.TrackState
import unnamed.UnitFormatter2
import unnamed.format

/**
 * Flips isLoading on at the start. Both the success and failure paths flip it off again, so a new
 * outcome branch must do the same.
 */
suspend fun GpxImportViewModel.importGpx(uri: Uri?, timeCutValues: Pair<Number, Number>) {
    isLoading.value = true

    // A null uri is passed on as null, not as the text "null", so the repository decides how a
    // missing source fails.
    repository.readInBackground(uri = uri?.toString()).fold(onSuccess = { gpxData ->
        val allFormatters = session.current().value as UnitFormatter2
        val importedTracks = gpxData.items.map { item ->
            GpxTrack(
                id = item.id,
                name = item.title,
                imageUrl = null,
                hasTimeValues = item.hasTimeValues,
                length = item.statistics.filterIsInstance<DistanceLength>().firstOrNull()
                    ?.format(allFormatters),
                altitudeDelta = item.statistics.filterIsInstance<AltitudeDeltaLength>()
                    .firstOrNull()?.format(allFormatters),
                ascent = item.statistics.filterIsInstance<AscentLength>().firstOrNull()
                    ?.format(allFormatters),
                descent = item.statistics.filterIsInstance<DescentLength>().firstOrNull()
                    ?.format(allFormatters),
                trackState = TrackState.READY,
                userTrackItem = item,
            )
        }
        this@importGpx.tracks.value = importedTracks
        isLoading.value = false

        // Each list entry takes its points from the imported item at the same position
        uiState.value = importedTracks.mapIndexed { index, track ->
            TrackListItem(
                trackID = track.id,
                trackName = "${track.name}-${track.id}",
                points = gpxData.items[index].track.points.orEmpty(),
                startTimeCut = timeCutValues.first.toInt(),
                endTimeCut = timeCutValues.second.toInt(),
            )
        }
    }, onFailure = { exception ->
        if (exception !is GpxImporter.ParseException) {
            // Parse errors are not logged, but like every other failure they are still sent as an
            // Error event followed by Close.
            Timber.e(exception, "Unable to import gpx")
        }

        isLoading.value = false

        events.send(
            GpxImportEvent.Error(
                throwable = exception,
            )
        )

        events.send(GpxImportEvent.Close)
    })
}
