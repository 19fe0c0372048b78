package com.brinefen.tour.settings.ui.gpximport

import android.net.Uri
import kotlin.math.roundToInt
import timber.log.Timber
import unnamed.AscentLength
import unnamed.DescentLength
import unnamed.DistanceValue
import unnamed.ImportClosedEvent
import unnamed.ImportException
import unnamed.ImportFailedEvent
import unnamed.ImportState
import unnamed.MaxElevation
import unnamed.MinElevation
import unnamed.TrackListItem
import unnamed.format

/**
 * Flips _loading on at the start. Both the success and failure paths flip it off again, so a new
 * outcome branch must do the same.
 */
suspend fun GpxImportViewModel.importGpx(uri: Uri?, timeCutValues: Pair<Number, Number>) {
    _loading.value = true

    // A null uri is passed on as null, not as the text "null", so the repository decides how a
    // missing source fails.
    repository.readInBackground(uri = uri?.toString()).fold(onSuccess = { gpxData ->
        val allFormatters = session.formatter().value
        val importedTracks = gpxData.items.map { item ->
            GpxTrack(
                id = item.id,
                name = item.title,
                bitmap = null,
                hasTimeValues = item.hasTimeValues,
                distance = item.statistics.filterIsInstance<DistanceValue>().firstOrNull()
                    ?.format(allFormatters),
                // Assumed: the altitude delta shown is the min-max range; the tree doesn't show it.
                altitudeDelta = item.statistics.filterIsInstance<MinElevation>().firstOrNull()?.let { min ->
                    item.statistics.filterIsInstance<MaxElevation>().firstOrNull()?.let { max ->
                        allFormatters.formatAltitudeRange(min.meters.roundToInt(), max.meters.roundToInt())
                    }
                },
                ascent = item.statistics.filterIsInstance<AscentLength>().firstOrNull()
                    ?.format(allFormatters),
                descent = item.statistics.filterIsInstance<DescentLength>().firstOrNull()
                    ?.format(allFormatters),
                state = ImportState.IDLE,
                item = item,
            )
        }
        this@importGpx.tracks.value = importedTracks
        _loading.value = false

        // Each list entry takes its points from the imported item at the same position
        uiState.value = importedTracks.mapIndexed { index, track ->
            TrackListItem(
                trackID = track.id,
                trackName = "${track.name}-${track.id}",
                points = gpxData.items[index].track.trackPoints.orEmpty(),
                startTimeCut = timeCutValues.first.toInt(),
                endTimeCut = timeCutValues.second.toInt(),
            )
        }
    }, onFailure = { exception ->
        if (exception !is ImportException) {
            // Parse errors are not logged, but like every other failure they are still sent as an
            // Error event followed by Close.
            Timber.e(exception, "Unable to import gpx")
        }

        _loading.value = false

        events.send(
            ImportFailedEvent(
                error = exception,
            )
        )

        events.send(ImportClosedEvent)
    })
}
