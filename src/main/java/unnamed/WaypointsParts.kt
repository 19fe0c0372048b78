// Written from their callers (WaypointsFragment, WaypointsViewModel, WaypointsClickListener, TourNavigator2.openTourMap):
// the waypoint list's pieces that are in no file. A source is a tour (TourReference) or a recorded activity
// (UserActivitySourceIdentifier); a tour's waypoints are the points of its stored routing (the planner's placed
// waypoints, as the route editor opens them), each at its distance along the straight legs from the first. Assumed:
// the list's rows (title or coordinates, altitude, distance), the header's texts, the first waypoint shown while none
// is picked, the sheet's state, and a waypoint's navigation as the device's geo intent (as the tour's start opens).
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.brinefen.tour.waypoints.ui.WaypointsFragment
import com.brinefen.tour.waypoints.ui.WaypointsSourceIdentifierParcelable
import com.brinefen.tour.waypoints.ui.WaypointsViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A tour as the source of a waypoint list (TourNavigator2.openTourMap). */
class TourReference(@JvmField val tourId: Long) : WaypointsSourceIdentifierParcelable() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(tourId)

    override fun equals(other: Any?) = other is TourReference && other.tourId == tourId

    override fun hashCode() = tourId.hashCode()

    override fun toString() = "Tour(tourId=$tourId)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TourReference> {
            override fun createFromParcel(source: Parcel) = TourReference(source.readLong())
            override fun newArray(size: Int) = arrayOfNulls<TourReference>(size)
        }
    }
}

/** A tour's id as the tour detail repository takes it. */
data class TourId(val id: Long)

/** A waypoint on a track: its id, name, position and distance from the track's start in metres. */
data class TrackWaypoint(val id: String, val title: String?, val location: Coordinate, val distanceOnTrack: Double)

/** The waypoints of a tour or recording with the duration and heart rates beside them. */
data class WaypointsTrack(val points: List<TrackWaypoint>, val durationInSeconds: Long, val heartRates: List<Int>)

/** A recorded activity as the waypoint list reads it (TourRepository.getRecording). */
class Recording(val record: Record, val heartRates: List<Int>?) {
    class Record(val durationInSeconds: Long)
}

/** The tour's waypoint summary, as the waypoint list reads it (loadWaypointsFromTour takes the first). */
fun interface TourDetailRepository {
    fun observeTour(id: TourId): Flow<TourDetailSummary?>
}

/**
 * The tours this device stores (the tour detail table): a tour's summary holds its routing's points, each at its
 * distance along the straight legs from the first; a tour without routing has no points.
 */
class StoredTourWaypoints(private val tours: SyncRepository2) : TourDetailRepository {
    override fun observeTour(id: TourId): Flow<TourDetailSummary?> = flow {
        val bundle = tours.fetchTrack(id.id)
        emit(bundle?.let { TourDetailSummary(TourDetailSummary.Summary(it.routing?.let(::routingWaypoints), it.tour.durationSeconds.toInt()), emptyList()) })
    }

    private fun routingWaypoints(routing: TourDetailRoutingEntity): List<TrackWaypoint> {
        var distance = 0.0
        val result = FloatArray(1)
        return routing.planningPoints.mapIndexed { index, point ->
            if (index > 0) {
                val previous = routing.planningPoints[index - 1]
                android.location.Location.distanceBetween(previous.latitude, previous.longitude, point.latitude, point.longitude, result)
                distance += result[0]
            }
            TrackWaypoint("${routing.tourId}-$index", null, LatLng2(point.latitude, point.longitude), distance)
        }
    }
}

/** The source's waypoints: a tour's from the tour repository, a recorded activity's from its recording. */
suspend fun WaypointsViewModel.loadWaypoints(): WaypointsTrack? = when (val source = sourceIdentifier) {
    is TourReference -> loadWaypointsFromTour(source.tourId)
    is UserActivitySourceIdentifier -> loadWaypointsFromRecording(source.userActivityId)
    else -> null
}

/** The track's waypoints in the user's units: the altitude where known and the distance along the track. */
fun WaypointsTrack.toWaypoints(formatter: UnitFormatter): List<Waypoint> = points.map { point ->
    Waypoint(
        point.id, point.title, 0, "%.5f, %.5f".format(java.util.Locale.ROOT, point.location.latitude, point.location.longitude),
        point.location, point.location.altitude?.let { formatter.formatAltitude(it).toText() },
        formatter.formatDistance(point.distanceOnTrack).toText(),
    )
}

/** A row of the list: the waypoint and whether it is the one shown in the header. */
data class WaypointRow(val waypoint: Waypoint, val isSelected: Boolean)

/** The sheet's views (fragment_waypoints; its texts carry the numeric and framework ids the fragment looks up). */
class FragmentWaypointsBinding(
    private val rootView: ConstraintLayout,
    val nextButton: MaterialButton,
    val closeButton: ImageButton,
    val firstText: TextView,
    val secondText: TextView,
    val title: TextView,
    val composePreview: ComposeView,
) : ViewBinding {
    override fun getRoot() = rootView
}

/** The sheet's configuration (13): shown half expanded over the map. */
class WaypointFunctions(private val mode: Byte) : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.state = 6
        settings.visible = true
        settings.enabled = true
    }
}

/** The fragment's source (0: the "waypointsSource" argument) and its view model's creation extras (1). */
class WaypointsFragmentFunction<R>(private val fragment: WaypointsFragment, private val mode: Byte) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when (mode.toInt()) {
        0 -> BundleCompat.getParcelable(fragment.requireArguments(), "waypointsSource", WaypointsSourceIdentifierParcelable::class.java)!!
        else -> fragment.defaultViewModelCreationExtras.withCreationCallback<WaypointsViewModel.WaypointsViewModelFactory> { factory ->
            factory.create(fragment.sourceIdentifierLazy.value)
        }
    } as R
}

/** The shown waypoint into the header (28): its title (or coordinates), altitude and distance along the track. */
fun FragmentWaypointsBinding.show(waypoint: Waypoint) {
    title.text = waypoint.title ?: waypoint.subtitle
    firstText.text = waypoint.distanceOnTrackFormatted
    secondText.text = waypoint.altitude
    secondText.isVisible = waypoint.altitude != null
}

/** The shown waypoint on the map (29): a single marker at it (WaypointsUpdateJob's "waypoint_item"). */
fun WaypointsFragment.showMarker(waypoint: Waypoint) {
    mapContent = mapContent.filterNot { it.id == "waypoint_item" } + WaypointMarker("waypoint_item", waypoint.location as Coordinate, 0, true)
}

/** The track's line on the map ("waypointsFragmentTrack", as the main collector names it). */
class WaypointsEventsCollector(private val events: Flow<List<GeoLocation>>, completion: Any?, private val fragment: WaypointsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = events.collect { points ->
        val line = if (points.size >= 2) listOf(SingleTrack("waypointsFragmentTrack", ToolCategory.General, points.map { it as Coordinate }, true, true)) else emptyList()
        fragment.mapContent = fragment.mapContent.filterNot { it.id == "waypointsFragmentTrack" } + line
    }
}

/** Navigation to a waypoint of the list: the device's navigation to its position, labelled with its name. */
class WaypointNavigationDelegate(private val fragment: WaypointsFragment) {
    fun navigateToWaypoint(id: String, label: String?) {
        val waypoint = fragment.viewModel.displayedItems.value.map { it.waypoint }.firstOrNull { it.id == id } ?: return
        val at = "${waypoint.location.latitude},${waypoint.location.longitude}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$at?q=$at(${Uri.encode(label ?: waypoint.subtitle)})"))
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) fragment.startActivity(intent)
    }
}

/** The list: a row per waypoint (its title or coordinates and its distance); a tap shows it in the header. */
@Composable
fun WaypointsScreenContent(fragment: WaypointsFragment) {
    val rows = fragment.viewModel.displayedItems.collectAsState().value
    Column(Modifier.padding(horizontal = 16.dp)) {
        rows.forEachIndexed { index, row ->
            Text(
                "${index + 1}. ${row.waypoint.title ?: row.waypoint.subtitle} · ${row.waypoint.distanceOnTrackFormatted}",
                Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { fragment.viewModel.selectedId.value = row.waypoint.id },
                fontWeight = if (row.isSelected) FontWeight.Bold else null,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
