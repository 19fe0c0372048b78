package unnamed

import androidx.lifecycle.coroutineScope
import com.brinefen.tour.poi.ui.contwise.ContwisePoiFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 draws the track and any other variant moves the marker. The result is only ever cast
 * to the type that branch expects.
 */
fun ContwisePoiUpdateAction(variant: Byte, result: Any?, scope: CoroutineScope, fragment: ContwisePoiFragment) {
    when (variant) {
        0.toByte() -> {
            // A null result is drawn as an empty track.
            val track = (result as List<*>?) ?: emptyList<Any?>()
            MapTrackDrawer.drawTrack(fragment, "contwisePoiTrack", track, ToolCategory.General, null, 120)
        }
        else -> {
            // Any non-zero variant needs a CoordinatePosition, and another type throws
            // ClassCastException.
            val contwiseState = result as CoordinatePosition
            // Replace any previous marker with one at the new position
            fragment.mapContent = fragment.mapContent.filter { it.id != "contwisePoiMarker" } +
                MarkerOptionsV3("contwisePoiMarker", IconResource(2131231533), contwiseState, MarkerAnchor.Bottom)
            CoroutineStarter.start(fragment.lifecycle.coroutineScope, null, null, ContwiseWeatherAction(fragment, contwiseState, null, 6), 3)
        }
    }
}
