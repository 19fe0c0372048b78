// Written from its callers (the peak log: PeakLogFragment and its view model TourPickerState; the preview's
// PeakModel/ListConfig/DialogState, whose composables are in merged classes that stay out): the peaks that the
// signed-in user's activities passed (the activities' geo-object relations to peaks, as the first commit's
// TourDatabaseTask mode 27 selects them), their sort order and the sheet's content.
package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.brinefen.tour.R
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** A peak of the log: its geo object's id, name and position with its elevation. */
data class VisitedPeak(val id: String, val title: String, val location: PeakLocation)

data class PeakLocation(override val latitude: Double, override val longitude: Double, val elevation: Double?) : GeoLocation

/** An activity that passed a peak; its stats' timestamp is the activity's start (epoch seconds). */
data class PeakVisit(val activityId: Long, val stats: Stats) {
    data class Stats(val timestamp: Long)
}

/** The signed-in user of the repository's state (null while nobody is signed in). */
fun AuthenticationRepository.userFlow(): StateFlow<Any?> = userInfo()

/** The peaks passed by the user's activities, one pair per activity and peak, updated as the tables change. */
class VisitedTourRepository(private val database: RoomDatabase) {
    fun observeVisitedTours(user: Any?): Flow<List<Pair<PeakVisit, VisitedPeak>>> {
        val userId = (user as? UserProfile)?.id ?: return flowOf(emptyList())
        return database.invalidationTracker.createFlow("UserActivity", "ActivityGeoObjectRelation", "geo_objects_osm")
            .map { load(userId) }
            .flowOn(Dispatchers.IO)
    }

    private fun load(userId: String): List<Pair<PeakVisit, VisitedPeak>> {
        val result = ArrayList<Pair<PeakVisit, VisitedPeak>>()
        database.query(SimpleSQLiteQuery(
            "SELECT a.id, a.track_startTimestamp, g.id, g.name, g.latitude, g.longitude, g.elevation FROM UserActivity a" +
                " INNER JOIN ActivityGeoObjectRelation r ON a.id = r.userActivityId" +
                " INNER JOIN geo_objects_osm g ON g.id = r.geoObjectId WHERE a.userId = ? AND a.syncState != 3 AND g.type = 'peak'",
            arrayOf(userId),
        )).use { c ->
            while (c.moveToNext()) {
                val elevation = if (c.isNull(6)) null else c.getDouble(6)
                result += PeakVisit(c.getLong(0), PeakVisit.Stats(c.getLong(1))) to
                    VisitedPeak(c.getString(2), c.getString(3), PeakLocation(c.getDouble(4), c.getDouble(5), elevation))
            }
        }
        return result
    }
}

/** The day of a visit, in the device's zone. */
fun UnitFormatter.formatTime(epochSeconds: Long): String =
    formatDate(Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalDate(), false)

enum class SortField(val label: Int) {
    LastVisit(R.string.peak_log_sort_last_visit),
    Elevation(R.string.peak_log_sort_elevation),
    Name(R.string.peak_log_sort_name),
    Visits(R.string.peak_log_sort_visits),
}

enum class SortOrder { Ascending, Descending }

/** The analytics event of an opened peak log. */
class PickerOpenedEvent : EventData {
    override val name = "peak_log_opened"
    override val extras: Map<*, *> = emptyMap<String, Any>()
}

data class SortFieldSelected(val field: SortField)

data class SortOrderSelected(val order: SortOrder)

data class DialogState(val sortField: SortField, val sortOrder: SortOrder)

/** The highest of [totalToursWithType] logged peaks. */
data class SelectedTourInfo(val totalToursWithType: Int, val detail: SelectedTourDetail)

data class SelectedTourDetail(val type: String, val location: GeoLocation, val title: String, val altitude: FormattedValue)

/** A row of the log: the peak [type] (its id), how often it was visited and when last. */
data class VisitedPlaceItem(
    val type: String,
    val location: GeoLocation,
    val loadImage: suspend () -> Uri?,
    val title: String,
    val altitude: FormattedValue?,
    val tourCount: Int,
    val lastVisitText: String,
)

data class MapHolder(
    val selectedTour: SelectedTourInfo?,
    val tourTypeList: List<VisitedPlaceItem>,
    val mapMarkers: Map<String, GeoLocation>,
    val dialogState: DialogState,
)

/** Orders the peaks ascending by the view model's sort field. */
class TourComparator(
    private val state: TourPickerState,
    private val visits: Map<VisitedPeak, List<PeakVisit>>,
    private val toursById: Map<String, List<VisitedPeak>>,
) : Comparator<VisitedPeak> {
    override fun compare(a: VisitedPeak, b: VisitedPeak): Int = when (state.sortField.value) {
        SortField.LastVisit -> compareValues(lastVisit(a), lastVisit(b))
        SortField.Elevation -> compareValues(a.location.elevation, b.location.elevation)
        SortField.Name -> a.title.compareTo(b.title, ignoreCase = true)
        SortField.Visits -> compareValues(toursById[a.id]?.size ?: 0, toursById[b.id]?.size ?: 0)
    }

    private fun lastVisit(peak: VisitedPeak) = visits[peak]?.maxOfOrNull { it.stats.timestamp }
}

/** The square map image of a region; the map renderer's part. */
data class MapSnapshotRequest(val style: String, val width: Int, val height: Int, val region: BoundingBox)

interface MapSnapshotService {
    /** The image's uri, or null where no snapshot is made. */
    suspend fun createSnapshot(request: MapSnapshotRequest): String?
}

/** The positions the sheet fits the map to: the logged peaks' (null until the log is read). */
fun TourPickerState.mapLocations(): Flow<List<GeoLocation>?> = state.map { (it as MapHolder?)?.mapMarkers?.values?.toList() }

/** The box around [this] points. */
fun List<GeoLocation>.boundingBox(): BoundingBox =
    BoundingBox(maxOf { it.latitude }, minOf { it.latitude }, maxOf { it.longitude }, minOf { it.longitude })

/** The sheet: the highest peak, the sort order and the logged peaks; a peak opens its detail. */
@Composable
fun PeakLogScaffold(viewModel: TourPickerState) {
    val holder by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    val send = { event: Any -> scope.launch { viewModel.sendEvent(event) }; Unit }
    val state = holder as MapHolder? ?: return
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.peak_log_title))
        state.selectedTour?.let { highest ->
            Text(stringResource(R.string.peak_log_summary, highest.totalToursWithType, highest.detail.title,
                highest.detail.altitude.toText()))
        }
        Row {
            Text(stringResource(state.dialogState.sortField.label), Modifier.clickable {
                send(SortFieldSelected(SortField.entries[(state.dialogState.sortField.ordinal + 1) % SortField.entries.size]))
            }.padding(8.dp))
            Text(stringResource(if (state.dialogState.sortOrder == SortOrder.Descending) R.string.peak_log_descending
                else R.string.peak_log_ascending), Modifier.clickable {
                send(SortOrderSelected(if (state.dialogState.sortOrder == SortOrder.Descending) SortOrder.Ascending else SortOrder.Descending))
            }.padding(8.dp))
        }
        if (state.tourTypeList.isEmpty()) Text(stringResource(R.string.peak_log_empty))
        state.tourTypeList.forEach { item ->
            Column(Modifier.fillMaxWidth().clickable { send(TourPickerState.Action.TourTypeClicked(item.type, item.location)) }
                .padding(vertical = 8.dp)) {
                Text(item.title)
                Text(listOfNotNull(item.altitude?.toText(),
                    stringResource(R.string.peak_log_visits, item.tourCount, item.lastVisitText)).joinToString(" · "))
            }
        }
    }
}
