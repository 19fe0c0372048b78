/*
 * Stores each preview's image data to its target one at a time. Each track is marked DONE only
 * after its store call has been awaited.
 */
package com.brinefen.tour.settings.ui.gpximport

import unnamed.GpxTrackPreview
import unnamed.ImportState

suspend fun GpxImportViewModel.ImportAllTracks(tracks: List<GpxTrackPreview>) {
    tracks.forEach { track ->
        savedState.storeImage(
            track.data,
            track.target
        ).await()

        // If no track matches the id, the list is left unchanged.
        updateTrack(track.id) { gpxTrack ->
            gpxTrack.copy(state = ImportState.DONE)
        }
    }
}
