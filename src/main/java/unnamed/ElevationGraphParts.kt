// Written from their caller (com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder): the elevation profile's
// model that no file of the tree holds. The graph's points, its entries along the distance, the summary, the selection's
// figures and a point's details; the statistics of a selection are the tree's track statistics (TrackComputations'
// computeStatistics) under the names the holder reads, with the grades and the lowest speed that it also reads.
package unnamed

import android.location.Location
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The app's unit formatter as the profile reads it: the formatter of the user's unit settings. */
class UnitFormatterRepository(provider: UnitFormatterProvider) {
    val formatter: StateFlow<UnitFormatter> = provider.formatter()
}

val Booleans.preferences: UnitSettings get() = settings
val UnitSettings.unitSystem: MeasurementSystem get() = measurementSystem

/** A height difference (ascent or descent) in the user's units. */
fun Booleans.formatElevationDifference(meters: Int): FormattedValue = formatAscent(meters)

fun Booleans.Companion.formatEnergy(kcal: Int): FormattedValue = FormattedValue(kcal.toString(), "kcal")
fun Booleans.Companion.formatPower(watts: Int): FormattedValue = formatWatts(watts)
val Booleans.Companion.timeFormatter: DateTimeFormatter get() = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
fun Booleans.Companion.toDateTime(offsetSeconds: Int, seconds: Long): ZonedDateTime = toZonedDateTime(offsetSeconds, seconds)

val Speed.value: Double get() = metersPerSecond

/** A stored point's height, where the point carries one (GeoLocation2). */
val GeoLocation.altitude: Double? get() = (this as? GeoLocation2)?.altitude

/** A point of a tour's track as the tour repository hands it on. */
data class TrackLocation(override val latitude: Double, override val longitude: Double, override val altitude: Double?) :
    GeoLocation, GeoLocation2

// The selection's statistics: the tree's track statistics, and the values the holder reads under "value".
typealias Statistic = TrackStatistic
typealias DistanceStatistic = DistanceValue
typealias AscentStatistic = AscentLength
typealias DescentStatistic = DescentLength
typealias DurationStatistic = ElapsedTimeValue
typealias AverageSpeedStatistic = SpeedValue
typealias MaxSpeedStatistic = SpeedMax
typealias EnergyStatistic = CaloriesValue
typealias AverageHeartRateStatistic = HeartRateAvg
typealias MaxHeartRateStatistic = MaxHeartRateValue

val DistanceValue.value: Int get() = meters
val AscentLength.value: Float get() = meters
val DescentLength.value: Float get() = meters
val ElapsedTimeValue.value: Double get() = seconds
val SpeedValue.value: Speed? get() = rawValue
val SpeedMax.value: Speed? get() = rawValue
val CaloriesValue.value: Int get() = kcal
val HeartRateAvg.value: Int get() = bpm
val MaxHeartRateValue.value: Int get() = bpm

class MinSpeedStatistic(val value: Speed) : MetricValue()
/** Grades are fractions of the distance (0.05 = 5 %); the downhill one is given positive. */
class AverageGradeStatistic(val value: Float) : MetricValue()
class MaxUphillGradeStatistic(val value: Float) : MetricValue()
class MaxDownhillGradeStatistic(val value: Float) : MetricValue()

/**
 * The statistics of [points] (the tree's, as a recording gets them), with the lowest moving speed and the grades:
 * the average over the whole height difference and distance, the steepest step up and down over at least 10 m.
 */
fun calculateStatistics(points: List<TrackPoint>, sport: SportType): Set<Statistic> {
    val statistics = computeStatistics(points, sport, StatisticsSettings(Speed(0.3))).toMutableSet()
    var minSpeed: Double? = null
    var up = 0f
    var down = 0f
    for (i in 1 until points.size) {
        val a = points[i - 1]
        val b = points[i]
        val step = distanceBetween(a, b).toFloat()
        if (a.timestamp != null && b.timestamp != null && b.timestamp - a.timestamp >= 0.5) {
            val speed = step / (b.timestamp - a.timestamp)
            if (speed >= 0.3) minSpeed = minOf(minSpeed ?: speed, speed)
        }
        if (step >= 10f && a.altitude != null && b.altitude != null) {
            val grade = ((b.altitude - a.altitude) / step).toFloat()
            if (grade > up) up = grade
            if (-grade > down) down = -grade
        }
    }
    minSpeed?.let { statistics.add(MinSpeedStatistic(Speed(it))) }
    val distance = statistics.filterIsInstance<DistanceValue>().firstOrNull()?.meters ?: 0
    val first = points.firstOrNull { it.altitude != null }?.altitude
    val last = points.lastOrNull { it.altitude != null }?.altitude
    if (distance > 0 && first != null && last != null) {
        statistics.add(AverageGradeStatistic(((last - first) / distance).toFloat()))
        statistics.add(MaxUphillGradeStatistic(up))
        statistics.add(MaxDownhillGradeStatistic(down))
    }
    return statistics
}

/** Metres between two track points. */
fun distanceBetween(first: TrackPoint, second: TrackPoint): Double {
    val result = FloatArray(1)
    Location.distanceBetween(first.latitude, first.longitude, second.latitude, second.longitude, result)
    return result[0].toDouble()
}

/** A point of the graph: the track point's values and its [index] in the filtered track. */
data class GraphPoint(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val timestamp: Double,
    val speed: Speed?,
    val heartRate: Int?,
    val power: Int?,
    val grade: Double?,
    val utcOffset: Int?,
    val index: Int,
)

/** A point of the chart at its [distance] from the start (m) and its [altitude] (m). */
data class GraphEntry<P>(val point: P, val distance: Double, val altitude: Double)


data class PreparedPoints(val trackPoints: List<TrackPoint>, val graphPoints: List<GraphPoint>)

/** Which track points the graph keeps: only those with a height, each at least [minDistance] m from the last one kept. */
data class PointFilter(val minDistance: Double)

/** How strongly the graph's line is smoothed (the number of neighbours averaged). */
data class SmoothingConfig(val window: Int)

fun filterTrackPoints(points: List<TrackPoint>, filter: PointFilter): List<TrackPoint> {
    val kept = ArrayList<TrackPoint>()
    for (point in points) {
        if (point.altitude == null) continue
        val last = kept.lastOrNull()
        if (last == null || distanceBetween(last, point) >= filter.minDistance) kept += point
    }
    return kept
}

/** At most [count] points, evenly picked, the first and the last always among them. */
fun downsample(count: Int, points: List<GraphPoint>): List<GraphPoint> {
    if (points.size <= count || count < 2) return points
    return List(count) { i -> points[(i.toLong() * (points.size - 1) / (count - 1)).toInt()] }
}

/** What the graph is drawn of. */
data class ElevationGraphInput(
    val graphPoints: List<GraphPoint>,
    val trackPoints: List<TrackPoint>,
    val markers: List<Any?>?,
    val photos: List<GraphPhoto>,
    val typeId: Long?,
    val distance: Float,
    val ascent: Int,
    val duration: Long,
)

/** The graph's entries along the distance, each point's index among them and its entry, beside the input's totals. */
data class ElevationGraphData(
    val input: ElevationGraphInput,
    val entries: List<GraphEntry<GraphPoint>>,
    val entryIndices: Map<GraphPoint, Int>,
    val distances: Map<GraphPoint, GraphEntry<GraphPoint>>,
) {
    val trackPoints get() = input.trackPoints
    val typeId get() = input.typeId
    val distance get() = input.distance
    val ascent get() = input.ascent
    val duration get() = input.duration
}

/** The entries of [input]'s graph points, the distance summed over the filtered track up to each. */
fun createGraphData(input: ElevationGraphInput): ElevationGraphData {
    val track = input.trackPoints
    val along = DoubleArray(track.size)
    for (i in 1 until track.size) along[i] = along[i - 1] + distanceBetween(track[i - 1], track[i])
    val entries = input.graphPoints.map { GraphEntry(it, along.getOrElse(it.index) { 0.0 }, it.altitude ?: 0.0) }
    return ElevationGraphData(input, entries, entries.withIndex().associate { it.value.point to it.index }, entries.associateBy { it.point })
}

/** The entries within 50 m of [location] (where the user stands on the graph). */
fun entriesNear(entries: List<GraphEntry<GraphPoint>>, location: GeoLocation): List<GraphEntry<GraphPoint>> {
    val result = FloatArray(1)
    return entries.filter {
        Location.distanceBetween(it.point.latitude, it.point.longitude, location.latitude, location.longitude, result)
        result[0] <= 50f
    }
}

/** The chart: its entries, the axes' labels in the user's units, the selected range and where the user stands. */
data class ElevationChartState(
    val entries: List<GraphEntry<GraphPoint>>,
    val unitSystem: MeasurementSystem,
    val distanceLabel: (Double) -> FormattedValue,
    val altitudeLabel: (Double) -> FormattedValue,
    val differenceLabel: (Double) -> FormattedValue,
    val selection: Pair<GraphPoint, GraphPoint>?,
    val locationEntries: List<GraphEntry<GraphPoint>>,
)

/** The totals above the graph: the tour type's icon, distance, ascent, duration. */
data class GraphSummary(val icon: Int?, val distance: FormattedValue, val ascent: FormattedValue, val duration: FormattedValue)

data class SelectionStatistics(
    val distance: FormattedValue,
    val duration: FormattedValue?,
    val ascent: FormattedValue,
    val descent: FormattedValue,
    val speed: FormattedValue?,
    val speedRange: String?,
    val grade: FormattedValue,
    val gradeRange: String,
    val energy: FormattedValue?,
    val heartRate: String?,
)

data class GraphSelection(val start: GraphPoint, val end: GraphPoint, val statistics: SelectionStatistics)

data class PointDetails(
    val altitude: FormattedValue?,
    val distance: FormattedValue?,
    val speed: FormattedValue?,
    val time: FormattedValue?,
    val heartRate: FormattedValue?,
    val power: FormattedValue?,
    val grade: FormattedValue?,
)

/** The screen's events: the profile closed. */
data object ElevationGraphClose

/** The loaded profile as the screen shows it; its events go to [eventSink], a tapped point to [onPointSelected]. */
data class ElevationGraphContent(
    val chart: ElevationChartState,
    val summary: GraphSummary,
    val pointDetails: PointDetails?,
    val selection: GraphSelection?,
    val eventSink: Channel<Any?>,
    val onPointSelected: (GraphPoint?) -> Unit,
)

/** Loading, or no profile (the sink is closed then). */
data class ElevationGraphPlaceholder(val eventSink: Channel<Any?>)

/** What the tracking follows, whose profile the tracking tab opens. */
sealed interface TrackingReference
data class ActivityTrackingReference(val activityId: Long) : TrackingReference
data class TourTrackingReference(val tourId: Long) : TrackingReference
data class RouteTrackingReference(
    val points: List<GeoLocation>,
    val typeId: Long,
    val distance: Float,
    val ascent: Int,
    val duration: Long,
) : TrackingReference

/** The tracking's reference and the user's location. */
interface CurrentReferenceStore {
    val reference: StateFlow<TrackingReference?>
    val location: Flow<GeoLocation?>
}

/** The planner's route, as its profile reads it. */
interface RoutingStore {
    val plannedRoute: StateFlow<RouteTrackingReference?>
}

/** The tracking's reference: the tour followed (the tour repository's), and the user's location: the recording's last point. */
class FollowedTourReferenceStore(tours: RemoteTourRepository, recorder: LocationTrackRecorder, scope: kotlinx.coroutines.CoroutineScope) :
    CurrentReferenceStore {
    override val reference: StateFlow<TrackingReference?> = tours.followedTour
        .map { id -> id?.let(::TourTrackingReference) }
        .stateIn(scope, SharingStarted.Eagerly, tours.followedTour.value?.let(::TourTrackingReference))
    override val location: Flow<GeoLocation?> = recorder.points.map { points -> points.lastOrNull()?.let { TrackLocation(it.latitude, it.longitude, it.altitude) } }
}

/** The planner's route for its profile; the planner keeps its route in its own view model and publishes none here yet. */
class PlannedRouteStore : RoutingStore {
    override val plannedRoute = kotlinx.coroutines.flow.MutableStateFlow<RouteTrackingReference?>(null)
}
