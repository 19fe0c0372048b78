// Written from their callers, HeatmapFragment (the newer, viewport-loading heatmap) and its view model (the first
// commit's HeatmapViewModel): the screen's content (HeatmapScreenContent: the heatmap's map, which reports each
// viewport to the view model and draws the fragment's layers), the view model's parts (HeatmapRepository, ValueProvider9,
// GeoRegion, ZoomLevel, GeometryUtils, forEachConcurrently, the user whose activities it loads) and the bounds' sides the
// fragment reads.
// Assumed, as no file shows them: the activities are the user's stored ones in TourenDatabase (the signed-in user's, none
// signed in: those stored without a user) whose bounds meet the area, newest first; their points are the track store's
// (the recorder's backup under the activity's id, as the heatmap activity draws them); the zoom bands' caps.
package unnamed

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import com.brinefen.tour.maps.ui.heatmap.HeatmapFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** The fragment's compose content (mode 0, its only one): the heatmap's map over the fragment's layers. */
@Suppress("UNUSED_PARAMETER")
fun HeatmapScreenContent(fragment: HeatmapFragment, mode: Int): @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    HeatmapMap(fragment.requireActivity(), fragment.dimLayerState as StateFlow<List<Any?>>) { bounds, zoom ->
        fragment.viewModel.onViewportChanged(bounds, zoom)
    }
}

val GeoBounds.north: Double get() = latNorth
val GeoBounds.south: Double get() = latSouth
val GeoBounds.east: Double get() = longEast
val GeoBounds.west: Double get() = longWest

/** An area the heatmap loads, (north, south, east, west) as [AreaBounds]. */
typealias GeoRegion = AreaBounds

/** The map's zoom bands: at most [maxActivities] activities are loaded, their points sharing [totalBudget]. */
enum class ZoomLevel(val maxActivities: Int, val totalBudget: Int) {
    Overview(100, 20_000), Regional(200, 40_000), Local(300, 60_000), Detail(400, 80_000), Street(500, 100_000)
}

object GeometryUtils {
    /** Whether [outer] covers [inner]. */
    fun containsRegion(inner: GeoBounds, outer: GeoRegion): Boolean =
        inner.latNorth <= outer.latNorth && inner.latSouth >= outer.latSouth &&
            inner.longEast <= outer.longEast && inner.longWest >= outer.longWest

    /** [bounds] widened on each side by [fraction] of its span. */
    fun expand(bounds: GeoBounds, fraction: Double): GeoRegion {
        val lat = (bounds.latNorth - bounds.latSouth) * fraction
        val lon = (bounds.longEast - bounds.longWest) * fraction
        return GeoRegion(bounds.latNorth + lat, bounds.latSouth - lat, bounds.longEast + lon, bounds.longWest - lon)
    }
}

/** The user whose activities the heatmap loads (its active source): the signed-in user's id, none signed in null. */
class HeatmapUser(authenticationRepository: AuthenticationRepository) {
    val activeSource = ActiveSource { (authenticationRepository.userInfo().value as? UserProfile)?.id }
}

fun interface ActiveSource {
    fun value(): String?
}

/** The user's stored activities whose bounds meet an area, newest first; their points come from [ValueProvider9]. */
class HeatmapRepository(private val database: RoomDatabase) {
    fun getActivitiesForRegion(userId: String?, area: GeoRegion, filter: ActivityFilter?, limit: Int): List<TourHeatmapInfo> {
        // A tour type filter narrows to that type; nothing on the screen sets a filter (its view model has no setter).
        val typeId = (filter?.type as? TourTypeIdFilterModel)?.id
        val query = SimpleSQLiteQuery(
            "SELECT id, uuid, lastSyncedTimestamp IS NOT NULL, title, titleLocation, track_startTimestamp, utcOffset, " +
                "track_distanceMeter, track_ascent, track_durationInSec, tourTypeId, maxLat, minLat, maxLon, minLon " +
                "FROM UserActivity WHERE userId IS ? AND syncState != 3 AND (? IS NULL OR tourTypeId = ?) " +
                "AND maxLat >= ? AND minLat <= ? AND maxLon >= ? AND minLon <= ? ORDER BY track_startTimestamp DESC LIMIT ?",
            arrayOf<Any?>(userId, typeId, typeId, area.latSouth, area.latNorth, area.longWest, area.longEast, limit),
        )
        return database.query(query).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                TourHeatmapInfo(
                    c.getLong(0), if (c.isNull(1)) c.getLong(0) else c.getLong(1), c.getInt(2) != 0, emptyList(),
                    c.getString(3), c.getString(4), c.getLong(5), c.getInt(6), c.getFloat(7), c.getInt(8), c.getLong(9),
                    if (c.isNull(10)) null else c.getLong(10), null, null,
                    AreaBounds(c.getDouble(11), c.getDouble(12), c.getDouble(13), c.getDouble(14)),
                )
            }.toList()
        }
    }
}

/** Runs [block] for each element, at most [concurrency] at once; returns once all have run. */
suspend fun <T> Iterable<T>.forEachConcurrently(concurrency: Int, block: suspend (T) -> Unit) {
    val permits = Semaphore(concurrency)
    coroutineScope { for (item in this@forEachConcurrently) launch { permits.withPermit { block(item) } } }
}

/** An activity's heatmap points: its stored track's points, each at least the tolerance (metres) from the last kept. */
class ValueProvider9(private val trackStore: TrackStore) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun getHeatmapLocationsForActivities(id: Long, zoomLevel: String, toleranceMeters: Double): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val track = trackStore.readTrackpoints(id) as? List<LocationSample> ?: return emptyList()
        val kept = ArrayList<LocationSample>()
        val distance = FloatArray(1)
        for (point in track) {
            val last = kept.lastOrNull()
            if (last != null) Location.distanceBetween(last.latitude, last.longitude, point.latitude, point.longitude, distance)
            if (last == null || distance[0] >= toleranceMeters || point === track.last()) kept.add(point)
        }
        return kept
    }
}

/** The heatmap fragment's view model with its parts from the graph (the graph's view-model map builds it). */
object HeatmapGraph {
    @JvmStatic
    fun viewModel(graph: AppGraph): HeatmapViewModel = HeatmapViewModel(
        HeatmapRepository(graph.tourenDatabaseProvider.get() as RoomDatabase),
        ValueProvider9(ServiceFactory(graph, 0).trackStore()),
        HeatmapUser(graph.authenticationRepository()),
        graph.tourRepositoryProvider.get() as TourRepository,
        LastKnownLocationFlow(LastLocationSource(ApplicationContextModule_ProvideContextFactory.provideContext(graph.contextHolder))),
    )
}
