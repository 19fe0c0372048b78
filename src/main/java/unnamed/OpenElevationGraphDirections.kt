package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brinefen.tour.elevationGraph.ui.ElevationGraphSource

/** The main graph's action to the elevation graph, in the shape the safe-args plugin generates. */
internal data class OpenElevationGraphDirections(val source: ElevationGraphSource) : NavDirections {
    override val actionId: Int
        get() = R.id.open_elevation_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelable("source", source)
            return result
        }
}
