package com.brinefen.tour.feature.routing

import mapcontent.MapTrack
import mapdisplay.updateStaticMapElements

/**
 * Show [tracks] on the map and offer the 3D tour button only when
 * there is more than one entry.
 */
internal fun RoutingFragment.renderTracks(tracks: List<*>) {
    updateStaticMapElements("routingTrack", tracks, MapTrack.Style.Kind.Planning)

    // With one track or none, the action is cleared so the 3D tour button offers nothing.
    if (tracks.size > 1) {
        threeDTourButtonStateHolder.setAction(RoutingFragmentThreeDTourAction(this))
    } else {
        threeDTourButtonStateHolder.setAction(null)
    }
}
