// Written from their caller, HeatmapActivity (the dashboard's heatmap row opens it): its view model (the activity's
// shape of the name HeatmapViewModel: a map state of tracks; the first commit's HeatmapViewModel is HeatmapFragment's,
// with filter, viewport and busy state), the layers it hands the map (LayersProvider, DimLayerStyle, HeatmapTrackLayer),
// the step that turns the map state into layers (CollectMapStateJob) and its window insets (InsetsListener).
// Assumed, as no file shows them: the tracks are those of the user's stored activities (TourenDatabase's UserActivity
// rows of the signed-in user, without one the rows stored without a user, newest first), each read from the track
// store the recorder writes (TrackStore, the recording's backup under the activity's id); an activity without a stored
// track is left out. At most 1000 activities, loaded in bundles of 50, as the older heatmap's model did.
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.brinefen.tour.maps.ui.heatmap.HeatmapActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the heatmap's map draws: the layers, lowest first. */
interface LayersProvider {
    val dimLayerStateFlow: StateFlow<List<Any?>>
}

/** A layer of [color] at [opacity] over [bounds] (below the layer [belowLayerId], or on top without one). */
data class DimLayerStyle(val id: String, val bounds: AreaBounds, val color: Int, val opacity: Float, val belowLayerId: String?)

/** The user's tracks, each a list of its points. */
data class HeatmapTrackLayer(val tracks: List<List<LocationSample>>)

class HeatmapTrackViewModel(
    private val database: RoomDatabase,
    private val authenticationRepository: AuthenticationRepository,
    private val trackStore: TrackStore,
) : ViewModel() {
    /** The tracks loaded so far; it grows bundle by bundle. */
    @JvmField
    val mapState = MutableStateFlow<List<List<LocationSample>>>(emptyList())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val userId = (authenticationRepository.userInfo().value as? UserProfile)?.id
            val ids = database.query(SimpleSQLiteQuery(
                "SELECT id FROM UserActivity WHERE userId IS ? AND syncState != 3 ORDER BY track_startTimestamp DESC LIMIT ?",
                arrayOf<Any?>(userId, MAX_ACTIVITIES),
            )).use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getLong(0) else null }.toList() }
            val tracks = ArrayList<List<LocationSample>>()
            for (bundle in ids.chunked(BUNDLE_SIZE)) {
                bundle.mapNotNullTo(tracks) { id ->
                    @Suppress("UNCHECKED_CAST")
                    (trackStore.readTrackpoints(id) as? List<LocationSample>)?.takeIf { it.isNotEmpty() }
                }
                mapState.value = tracks.toList()
            }
        }
    }

    private companion object {
        const val MAX_ACTIVITIES = 1000
        const val BUNDLE_SIZE = 50
    }
}

/** Each map state of [activity]'s model replaces its layers: the dim layer, then the tracks above it. */
class CollectMapStateJob(private val activity: HeatmapActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(state: Any?, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        (activity.dimLayerState as MutableStateFlow<Any?>).value =
            listOf(activity.dimLayer, HeatmapTrackLayer(state as List<List<LocationSample>>))
        return Unit
    }
}

/** Mode 13, the heatmap's: the screen's content stays clear of the system bars. */
class InsetsListener(private val mode: Int, private val owner: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}
