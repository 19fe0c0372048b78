package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * The map's scale bar (MapLibreMapController.overlayController): a label over the map view, inside the map's padding,
 * with the length that [ScaleBar.WIDTH_DP] spans at the camera, in metric or imperial units. It shows while the camera
 * moves and hides [HIDE_DELAY_MS] after it stops ([visible], [hideJob]). Written from the controller (scaleBar,
 * setMetricUnit, reset shows it) and DispatchRunnable mode 16 (hides it, cancels the pending hide); the delay, the
 * width and the round lengths are assumed.
 */
class MapOverlayController(view: MapView, private val map: MapLibreMap, private val scope: CoroutineScope, padding: StateFlow<*>) {
    val scaleBar = ScaleBar(view.context)
    val visible = MutableStateFlow(false)
    var hideJob: Job? = null

    init {
        view.addView(scaleBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        scaleBar.visibility = View.GONE
        scope.launch {
            padding.collect { value ->
                val sides = value as? IntArray ?: return@collect
                scaleBar.translationX = sides[0].toFloat()
                scaleBar.translationY = sides[1].toFloat()
            }
        }
        scope.launch { visible.collect { scaleBar.visibility = if (it) View.VISIBLE else View.GONE } }
        map.addOnCameraMoveListener {
            scaleBar.update(map.projection.getMetersPerPixelAtLatitude(map.cameraPosition.target?.latitude ?: 0.0))
            hideJob?.cancel()
            hideJob = null
            visible.value = true
        }
        map.addOnCameraIdleListener {
            hideJob?.cancel()
            hideJob = scope.launch {
                delay(HIDE_DELAY_MS)
                visible.value = false
            }
        }
    }

    class ScaleBar(context: Context) : TextView(context) {
        private var metric = true
        private var metersPerPixel = 0.0

        fun setMetricUnit(metric: Boolean) {
            this.metric = metric
            update(metersPerPixel)
        }

        fun update(metersPerPixel: Double) {
            this.metersPerPixel = metersPerPixel
            val meters = metersPerPixel * DisplayUnits.dpToPx(WIDTH_DP)
            text = if (metric) {
                if (meters >= 1000) "${round(meters / 1000)} km" else "${round(meters)} m"
            } else {
                val feet = meters / 0.3048
                if (feet >= 5280) "${round(feet / 5280)} mi" else "${round(feet)} ft"
            }
        }

        /** The largest 1, 2 or 5 times a power of ten not above [value]. */
        private fun round(value: Double): Long {
            if (value < 1) return 0
            val power = 10.0.pow(floor(log10(value)))
            val step = listOf(5.0, 2.0, 1.0).first { it * power <= value }
            return (step * power).toLong()
        }

        companion object {
            const val WIDTH_DP = 100
        }
    }

    companion object {
        const val HIDE_DELAY_MS = 1500L
    }
}
