/*
 * Map event carrying a map style id and target bounds, whose toString repeats the standard
 * data-class format.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

public data class SelectMapAfterMovingToArea(public final val mapStyleId: MapStyleId, public final val bounds: Rect) : MapEvent {

    public override fun toString(): String {
        return "SelectMapAfterMovingToArea(mapStyleId=${this.mapStyleId}, bounds=${this.bounds})"
    }
}
