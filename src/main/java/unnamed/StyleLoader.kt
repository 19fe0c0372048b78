// Written from its caller (ScopedSuspendTask mode 4, the main map's setup), which hands it the map and a style name
// and resumes with the loaded Style. The name is taken as the style's URL, as a tour's map is drawn from its
// mapStyleUrl (TourMapContent); with no name the map gets an empty style (assumed). The interface the first commit
// holds under this name (a Glide copy that stays out) is StyleNameLoader.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style

object StyleLoader {
    private const val EMPTY_STYLE = """{"version":8,"sources":{},"layers":[]}"""

    /** Sets the style on the map and resumes [continuation] with it once MapLibre reports it loaded. */
    fun loadStyle(map: MapLibreMap, name: String?, continuation: Continuation<Any?>): Any? {
        val builder = if (name != null) Style.Builder().fromUri(name) else Style.Builder().fromJson(EMPTY_STYLE)
        val resumed = continuation.intercepted()
        map.setStyle(builder) { style -> resumed.resume(style) }
        return COROUTINE_SUSPENDED
    }
}
