// Written from its caller (ElevationGraphViewCutOverlay), whose lazy right arrow (mode 0) and arrow size (mode 1) it builds.
package unnamed

import com.brinefen.tour.common.ui.view.ElevationGraphViewCutOverlay

/** Mode 0 gives the overlay's right arrow (the left one turned), any other mode the arrow size. */
class ArrowViewInitializer(private val overlay: ElevationGraphViewCutOverlay, private val mode: Byte) : () -> Any {
    override fun invoke(): Any = when (mode.toInt()) {
        0 -> ElevationGraphViewCutOverlay.rotateArrowBitmap(overlay)
        else -> ElevationGraphViewCutOverlay.computeArrowSize(overlay)
    }
}
