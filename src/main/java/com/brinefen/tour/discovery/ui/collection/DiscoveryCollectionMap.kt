// Written from its caller, the main DiscoveryCollectionFragment: its map camera, through the map of the main screen
// (MapFragment). Assumed: the camera fits the tours with a 16 dp margin, as the older collection's did.
package com.brinefen.tour.discovery.ui.collection

import unnamed.BoundsPadding
import unnamed.DisplayUnits
import unnamed.MapFragment

/** Moves the map's camera onto [bounds]. */
internal suspend fun MapFragment.showBounds(bounds: BoundsPadding) {
    getMapControllerSuspend().animateToBounds(bounds, padding = IntArray(4) { DisplayUnits.dpToPx(16) })
}
