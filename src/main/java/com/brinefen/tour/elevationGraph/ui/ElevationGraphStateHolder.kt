/*
 * Builds the state for an elevation profile screen from one of four sources: a tour, an activity,
 * the current tracking reference, or the planned route. loadGraphInput turns the source into an
 * ElevationGraphInput. On the way, preparePoints filters the track and downsamples it for the
 * chart. createGraphData then produces the graph data that sourceGraphState publishes: it starts
 * at ElevationGraphLoading and ends as loaded or failed, collected eagerly in viewModelScope.
 * uiState reads that flow together with the unit formatter and builds the chart, summary,
 * selected-point details and range statistics. It keeps the selected point and range in
 * composition and hands the same eventSink to both the content and the placeholder.
 */
package com.brinefen.tour.elevationGraph.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.ZonedDateTime
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.ActivityDetail
import unnamed.ActivityId
import unnamed.ActivityRepository
import unnamed.ActivityTrackingReference
import unnamed.SportType
import unnamed.AscentStatistic
import unnamed.AverageGradeStatistic
import unnamed.AverageHeartRateStatistic
import unnamed.AverageSpeedStatistic
import unnamed.BaseNode
import unnamed.CurrentReferenceStore
import unnamed.DescentStatistic
import unnamed.DistanceStatistic
import unnamed.DurationStatistic
import unnamed.ElevationChartState
import unnamed.ElevationGraphContent
import unnamed.ElevationGraphData
import unnamed.ElevationGraphInput
import unnamed.ElevationGraphPlaceholder
import unnamed.EnergyStatistic
import unnamed.FormattedValue
import unnamed.GeoLocation
import unnamed.GraphEntry
import unnamed.GraphPhoto
import unnamed.GraphPoint
import unnamed.GraphSelection
import unnamed.GraphSummary
import unnamed.MaxDownhillGradeStatistic
import unnamed.MaxHeartRateStatistic
import unnamed.MaxSpeedStatistic
import unnamed.MaxUphillGradeStatistic
import unnamed.MinSpeedStatistic
import unnamed.PointDetails
import unnamed.PointFilter
import unnamed.PreparedPoints
import unnamed.RouteTrackingReference
import unnamed.RoutingStore
import unnamed.SelectionStatistics
import unnamed.SmoothingConfig
import unnamed.Statistic
import unnamed.TourDetailWrapper
import unnamed.TourRepository
import unnamed.TourTrackingReference
import unnamed.TrackPoint
import unnamed.UnitFormatter
import unnamed.UnitFormatterRepository
import unnamed.calculateStatistics
import unnamed.createGraphData
import unnamed.distanceBetween
import unnamed.downsample
import unnamed.entriesNear
import dagger.assisted.AssistedFactory
import unnamed.filterTrackPoints
import unnamed.altitude
import unnamed.formatElevationDifference
import unnamed.formatEnergy
import unnamed.formatPower
import unnamed.preferences
import unnamed.timeFormatter
import unnamed.toDateTime
import unnamed.unitSystem
import unnamed.value
import unnamed.tourTypeIcon

/**
 * Holds the injected repositories, stores and track-processing settings that are read while
 * loading and shaping the profile for a single source.
 */
public class ElevationGraphStateHolder(
    public val source: ElevationGraphSource,
    public val unitPreferences: UnitFormatterRepository,
    public val tourRepository: TourRepository,
    public val activityRepository: ActivityRepository,
    public val currentReferenceStore: CurrentReferenceStore,
    public val routingStore: RoutingStore,
    public val smoothingConfig: SmoothingConfig,
    public val pointFilter: PointFilter,
) : BaseNode() {

    /**
     * Type of the values carried by sourceGraphState; the loading, loaded and failure states
     * published there must be of this type.
     */
    public interface State {
    }

    /** The screen's events; closed once the profile fails to load. */
    public val eventSink: Channel<Any?> = Channel(Channel.UNLIMITED)

    /**
     * Dagger assisted factory: the caller passes only the source, and every other constructor
     * argument comes from the graph.
     */
    @AssistedFactory
    public interface Factory {
        public fun create(source: ElevationGraphSource): ElevationGraphStateHolder
    }

    /**
     * Loads the profile once. The load starts as soon as the holder is created, because sharing is
     * Eager, and the flow reads as loading until the load finishes.
     */
    public val sourceGraphState: StateFlow<State> = flow {
        val input = loadGraphInput(source)
        // A null input, meaning the source had nothing to show, becomes the failure state rather
        // than an empty graph.
        emit(if (input != null) ElevationGraphLoaded(createGraphData(input)) else ElevationGraphFailure)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ElevationGraphLoading)

    /**
     * Track points of the loaded graph; the list is empty while loading and after a failure.
     */
    public val mappedGraphState: StateFlow<List<TrackPoint>> = sourceGraphState
        .map { (it as? ElevationGraphLoaded)?.data?.trackPoints ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Chart entries of the loaded graph, with the same empty fallback as the track points.
     */
    public val statisticsState: StateFlow<List<GraphEntry<GraphPoint>>> = sourceGraphState
        .map { (it as? ElevationGraphLoaded)?.data?.entries ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The whole loaded graph data, or null until loading succeeds.
     */
    public val rangeState: StateFlow<ElevationGraphData?> = sourceGraphState
        .map { (it as? ElevationGraphLoaded)?.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Mirrors the live location from the reference store. Collection stops five seconds after the
     * last subscriber leaves, so short gaps such as configuration changes do not restart it.
     */
    public val debouncedSelectionState: StateFlow<GeoLocation?> = flow {
        emitAll(currentReferenceStore.location)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), null)

    /**
     * Returns either the full content or a placeholder. Both carry eventSink, so screen code can
     * hold it before the data arrives.
     */
    @Composable
    override fun uiState(): Any {
        val state by sourceGraphState.collectAsState()
        val formatter by unitPreferences.formatter.collectAsState()
        val failed = state is ElevationGraphFailure
        // Keyed on the failure flag, so the sink is closed once, when the state first turns into a
        // failure, and not on every recomposition.
        LaunchedEffect(failed) {
            if (failed) {
                eventSink.close()
            }
        }
        val loaded = state as? ElevationGraphLoaded
        if (loaded != null) {
            val data = loaded.data
            val entryIndices = data.entryIndices
            val entries = data.entries
            // Selection state lives in the composition, so it resets if this composable leaves and
            // re-enters the composition.
            var selectedPoint by remember { mutableStateOf<GraphPoint?>(null) }
            var selectedRange by remember { mutableStateOf<Pair<GraphPoint, GraphPoint>?>(null) }
            val location by debouncedSelectionState.collectAsState()

            // Rebuilt only when the formatter changes. The lambdas capture the formatter current
            // at build time, so the axis labels follow a unit change.
            val chartState = remember(formatter) {
                val currentFormatter = formatter
                ElevationChartState(
                    entries,
                    currentFormatter.preferences.unitSystem,
                    { distance: Double -> currentFormatter.formatDistance(distance) },
                    { altitude: Double -> currentFormatter.formatAltitude(altitude) },
                    { difference: Double -> currentFormatter.formatElevationDifference(difference.roundToInt()) },
                    null,
                    emptyList(),
                )
            }

            // The summary is also cached per formatter. A missing type id gives no icon rather
            // than a default one.
            val summary = remember(formatter) {
                val currentFormatter = formatter
                val typeId = data.typeId
                GraphSummary(
                    typeId?.let { tourTypeIcon(it.toLong()) },
                    currentFormatter.formatDistance(data.distance),
                    currentFormatter.formatElevationDifference(data.ascent),
                    UnitFormatter.formatDuration(data.duration, true),
                )
            }

            // Range statistics are recomputed only when the selected range or the formatter
            // changes, not on every recomposition.
            val selection = remember(selectedRange, formatter) {
                val range = selectedRange
                if (range != null) {
                    val (rangeStart, rangeEnd) = range
                    val currentFormatter = formatter
                    val trackPoints = data.trackPoints
                    // Both ends must be known chart entries; a point missing from entryIndices
                    // yields no selection.
                    val startIndex = entryIndices[rangeStart]
                    if (startIndex != null) {
                        val endIndex = entryIndices[rangeEnd]
                        if (endIndex != null) {
                            val minIndex = min(startIndex, endIndex)
                            val maxIndex = max(startIndex, endIndex)
                            // Equal indices mean a zero-width range, which has no statistics.
                            if (maxIndex <= minIndex) {
                                null
                            } else {
                                val start = entries[minIndex].point
                                val end = entries[maxIndex].point
                                // The entry points' own index fields give positions in the full
                                // track point list, so the statistics use every track point in the
                                // range, not just the downsampled ones. For example, indices 10
                                // and 4 give subList(4, 11), which holds 7 points.
                                val fromIndex = min(start.index, end.index)
                                val toIndex = max(start.index, end.index)
                                // Both bounds are checked against the track list, so a stale or
                                // out-of-range index yields null rather than an exception from
                                // subList.
                                if (fromIndex >= 0 && fromIndex < trackPoints.size && toIndex >= 0 && toIndex < trackPoints.size) {
                                    // The statistics are always computed as hiking, whatever the
                                    // type of the tour or activity.
                                    val statistics = calculateStatistics(
                                        trackPoints.subList(fromIndex, toIndex + 1),
                                        SportType.HIKING,
                                    )
                                    // Distance, ascent and descent fall back to zero, so they are
                                    // always shown. The other figures stay null when the statistic
                                    // is missing.
                                    val distance = statistics.findStatistic<DistanceStatistic>()?.value ?: 0
                                    val ascent = statistics.findStatistic<AscentStatistic>()?.value ?: 0.0f
                                    val descent = statistics.findStatistic<DescentStatistic>()?.value ?: 0.0f
                                    val duration = statistics.findStatistic<DurationStatistic>()?.value
                                    val averageSpeed = statistics.findStatistic<AverageSpeedStatistic>()?.value
                                    val minSpeed = statistics.findStatistic<MinSpeedStatistic>()?.value
                                    val maxSpeed = statistics.findStatistic<MaxSpeedStatistic>()?.value
                                    val averageGrade = statistics.findStatistic<AverageGradeStatistic>()?.value
                                    val maxUphillGrade = statistics.findStatistic<MaxUphillGradeStatistic>()?.value
                                    val maxDownhillGrade = statistics.findStatistic<MaxDownhillGradeStatistic>()?.value
                                    val energy = statistics.findStatistic<EnergyStatistic>()?.value
                                    val averageHeartRate = statistics.findStatistic<AverageHeartRateStatistic>()?.value
                                    val maxHeartRate = statistics.findStatistic<MaxHeartRateStatistic>()?.value

                                    val distanceValue = currentFormatter.formatDistance(distance)
                                    // A zero or negative duration is shown as nothing rather than
                                    // as a zero time.
                                    val durationValue = duration
                                        ?.takeIf { it.toInt() > 0 }
                                        ?.let { UnitFormatter.formatDuration(it.toInt().toLong(), true) }
                                    val ascentValue = currentFormatter.formatElevationDifference(ascent.roundToInt())
                                    val descentValue = currentFormatter.formatElevationDifference(descent.roundToInt())
                                    val speedValue = averageSpeed?.let { currentFormatter.formatSpeed(it.value) }
                                    val speedRange = if (minSpeed != null && maxSpeed != null) {
                                        "${currentFormatter.formatSpeed(minSpeed.value).value}/${currentFormatter.formatSpeed(maxSpeed.value).value}"
                                    } else {
                                        null
                                    }
                                    // The grade is a fraction turned into a whole percent: 0.054
                                    // gives "5". A missing average grade shows as "0".
                                    val gradeValue = FormattedValue(
                                        ((averageGrade ?: 0.0f) * 100.0f).roundToInt().toString(),
                                        "%",
                                    )
                                    // Shows the steepest uphill and downhill grades as percents
                                    // separated by a slash, so 0.12 and 0.08 give "12/8". If
                                    // either one is missing, "-" is shown.
                                    val gradeRange = if (maxUphillGrade != null && maxDownhillGrade != null) {
                                        "${(maxUphillGrade * 100.0f).roundToInt()}/${(maxDownhillGrade * 100.0f).roundToInt()}"
                                    } else {
                                        "-"
                                    }
                                    val energyValue = energy?.let { UnitFormatter.formatEnergy(it.toInt()) }
                                    // Heart rate appears only when both the average and the
                                    // maximum are known.
                                    val heartRateRange = if (averageHeartRate != null && maxHeartRate != null) {
                                        "$averageHeartRate/$maxHeartRate"
                                    } else {
                                        null
                                    }
                                    GraphSelection(
                                        start,
                                        end,
                                        SelectionStatistics(
                                            distanceValue,
                                            durationValue,
                                            ascentValue,
                                            descentValue,
                                            speedValue,
                                            speedRange,
                                            gradeValue,
                                            gradeRange,
                                            energyValue,
                                            heartRateRange,
                                        ),
                                    )
                                } else {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            // Entries near the live location are recomputed only when the location changes, and
            // there are none while the location is unknown.
            val locationEntries = remember(location) {
                location?.let { entriesNear(entries, it) } ?: emptyList()
            }

            // The cached chart is copied on every recomposition so that it picks up the current
            // selection and location markers without being rebuilt.
            val chart = chartState.copy(
                selection = selection?.let { it.start to it.end },
                locationEntries = locationEntries,
            )

            val point = selectedPoint
            val pointDetails = if (point != null) {
                val currentFormatter = formatter
                // The point's distance along the track comes from the data's distance lookup; if
                // the point is missing there, no distance is shown.
                val pointDistance = data.distances[point]
                // A zero timestamp means no time is known. Points built in this class from
                // locations get 0.0 (epoch millis 0 divided by 1000), so those points never show a
                // time. If the point has no UTC offset, the device's current zone offset is used.
                val time = point.timestamp.takeIf { it > 0.0 }?.let { timestamp ->
                    val utcOffset = point.utcOffset ?: ZonedDateTime.now().offset.totalSeconds
                    val formatted = UnitFormatter.timeFormatter.format(
                        UnitFormatter.toDateTime(utcOffset, timestamp.toLong())
                    )
                    FormattedValue(formatted, "")
                }
                // Each detail is formatted only when the point carries that value, so a point
                // without heart rate or power leaves those fields null.
                val altitude = point.altitude?.let { currentFormatter.formatAltitude(it.toDouble()) }
                val distance = pointDistance?.let { currentFormatter.formatDistance(it.distance) }
                val speed = point.speed?.let { currentFormatter.formatSpeed(it.value) }
                val heartRate = point.heartRate?.let { FormattedValue(it.toInt().toString(), "") }
                val power = point.power?.let { UnitFormatter.formatPower(it.toInt()) }
                val grade = point.grade?.let {
                    FormattedValue((it.toDouble() * 100.0).roundToInt().toString(), "%")
                }
                PointDetails(altitude, distance, speed, time, heartRate, power, grade)
            } else {
                null
            }

            // Choosing a point, or clearing it with null, also clears any selected range, so the
            // point details and the range statistics are never driven by stale state together.
            val onPointSelected: (GraphPoint?) -> Unit = { selected ->
                selectedPoint = selected
                selectedRange = null
            }

            return ElevationGraphContent(chart, summary, pointDetails, selection, eventSink, onPointSelected)
        }
        // Shown while the data is loading and after a failure.
        return ElevationGraphPlaceholder(eventSink)
    }

    /**
     * Adapts an activity: its own UTC offset is passed down, so its points can show local times.
     */
    public fun activityGraphInput(activity: ActivityDetail): ElevationGraphInput {
        val statistics = activity.statistics
        val prepared = preparePoints(statistics.trackPoints ?: emptyList(), activity.utcOffset)
        // The full photo URL is preferred over the thumbnail, and photos that have neither are
        // dropped.
        val photos = (activity.photos ?: emptyList()).mapNotNull { photo ->
            val url = photo.url ?: photo.thumbnailUrl
            if (url != null) GraphPhoto(url, photo.latitude, photo.longitude) else null
        }
        // Moving duration is used when it is positive; otherwise the total duration is used.
        val duration = statistics.movingDuration.takeIf { it > 0L } ?: statistics.duration
        // Lap markers are kept only for activities of type 1, and only when at least one marker
        // exists; in every other case they are null.
        val markers = activity
            .takeIf { it.type == 1 }
            ?.laps
            ?.markers
            ?.takeIf { it.isNotEmpty() }
        return ElevationGraphInput(
            prepared.graphPoints,
            prepared.trackPoints,
            markers,
            photos,
            activity.typeId,
            statistics.distance,
            statistics.ascent,
            duration,
        )
    }

    /**
     * Adapts a planned or followed route given as bare locations, filling in points so the profile
     * has no long straight gaps.
     */
    public fun routeGraphInput(
        points: List<GeoLocation>,
        typeId: Long,
        distance: Float,
        ascent: Int,
        duration: Long,
    ): ElevationGraphInput {
        val trackPoints = toTrackPoints(points)
        // With fewer than two points there are no gaps, so the list is used unchanged.
        val densified: List<TrackPoint> = if (trackPoints.size >= 2) {
            // Interpolate extra points so that no gap between neighbours is longer than 40
            buildList {
                var previous: TrackPoint? = null
                for (current in trackPoints) {
                    if (previous != null) {
                        val previousAltitude = previous.altitude
                        val gap = distanceBetween(previous, current)
                        // The gap is split into ceil(gap / 40) equal steps, with a new point added
                        // at each inner step. A gap of 100 gives 3 steps: points at 1/3 and 2/3
                        // are added, and each piece is about 33.3 long. A gap of exactly 40 or
                        // less gets no new points.
                        if (gap > 40.0) {
                            val steps = ceil(gap / 40.0).toInt()
                            for (step in 1 until steps) {
                                // Latitude and longitude are interpolated linearly in degrees at
                                // this fraction of the way from the previous point.
                                val fraction = step.toDouble() / steps
                                val currentAltitude = current.altitude
                                val latitude = (current.latitude - previous.latitude) * fraction + previous.latitude
                                val longitude = (current.longitude - previous.longitude) * fraction + previous.longitude
                                // Altitude is interpolated only when both neighbours have one;
                                // otherwise the new point has no altitude.
                                val altitude = if (previousAltitude != null && currentAltitude != null) {
                                    (currentAltitude - previousAltitude) * fraction + previousAltitude
                                } else {
                                    null
                                }
                                add(
                                    TrackPoint(
                                        latitude, longitude, altitude, altitude, Instant.EPOCH.toEpochMilli() / 1000.0,
                                        null, null, null, null, null, null, null, null, null, null, null,
                                    )
                                )
                            }
                        }
                    }
                    // The original point is always kept, after any points added in front of it.
                    add(current)
                    previous = current
                }
            }
        } else {
            trackPoints
        }
        // Route locations have no time zone, so no UTC offset is passed.
        val prepared = preparePoints(densified, null)
        return ElevationGraphInput(
            prepared.graphPoints,
            prepared.trackPoints,
            null,
            emptyList(),
            typeId,
            distance,
            ascent,
            duration,
        )
    }

    /**
     * Adapts a loaded tour detail. A missing point list gives an empty profile rather than a
     * failure.
     */
    public fun tourGraphInput(detail: TourDetailWrapper): ElevationGraphInput {
        val prepared = preparePoints(toTrackPoints(detail.trackPoints ?: emptyList()), null)
        val tour = detail.tour
        return ElevationGraphInput(
            prepared.graphPoints,
            prepared.trackPoints,
            null,
            emptyList(),
            tour.tourTypeId,
            tour.distanceMeter.toFloat(),
            tour.ascent,
            tour.durationSeconds,
        )
    }

    /**
     * Resolves the source to graph input. A null result means the source had nothing to show, and
     * sourceGraphState turns it into the failure state.
     */
    public suspend fun loadGraphInput(source: ElevationGraphSource): ElevationGraphInput? {
        return when (source) {
            is ElevationGraphSource.Tour -> loadTourDetail(source.tourId)?.let { tourGraphInput(it) }
            is ElevationGraphSource.Activity -> activityRepository
                .observeActivity(ActivityId(source.activityId), true, true)
                .first()
                ?.let { activityGraphInput(it) }
            ElevationGraphSource.CurrentTrackingReference -> loadCurrentTrackingGraphInput()
            // Reads the planned route as it is right now, without waiting; if no route is planned,
            // the result is null.
            ElevationGraphSource.CurrentRoutingReference -> routingStore.plannedRoute.value?.let {
                routeGraphInput(it.points, it.typeId, it.distance, it.ascent, it.duration)
            }
        }
    }

    /**
     * Combines the tour's stored detail with its track points. A missing detail returns null,
     * while a failed track fetch still returns the tour with no points.
     */
    public suspend fun loadTourDetail(tourId: Long): TourDetailWrapper? {
        val detail = tourRepository.observeTourDetail(tourId).first() ?: return null
        val trackPoints = tourRepository.fetchTrackPoints(tourId).getOrNull() ?: emptyList()
        return TourDetailWrapper(
            detail.tour,
            detail.metadata,
            detail.images,
            detail.waypoints,
            detail.rating,
            trackPoints,
        )
    }

    /**
     * Uses the reference as it is at the moment of loading; with no current reference, nothing is
     * loaded.
     */
    public suspend fun loadCurrentTrackingGraphInput(): ElevationGraphInput? {
        val reference = currentReferenceStore.reference.value ?: return null
        return when (reference) {
            is ActivityTrackingReference -> activityRepository
                .observeActivity(ActivityId(reference.activityId), true, true)
                .first()
                ?.let { activityGraphInput(it) }
            is RouteTrackingReference -> routeGraphInput(
                reference.points,
                reference.typeId,
                reference.distance,
                reference.ascent,
                reference.duration,
            )
            is TourTrackingReference -> loadTourDetail(reference.tourId)?.let { tourGraphInput(it) }
        }
    }

    /**
     * Filters the raw points with the configured filter. Each GraphPoint records its position in
     * the filtered list, which selection later uses to slice that list after downsampling.
     */
    public fun preparePoints(points: List<TrackPoint>, utcOffset: Int?): PreparedPoints {
        val filtered = filterTrackPoints(points, pointFilter)
        // A missing timestamp becomes 0.0, which the point details treat as no time.
        val graphPoints = filtered.mapIndexed { index, point ->
            GraphPoint(
                point.latitude,
                point.longitude,
                point.altitude,
                point.timestamp ?: 0.0,
                point.velocity,
                point.heartRate,
                point.power,
                point.incline,
                utcOffset,
                index,
            )
        }
        // The chart is limited to at most 1024 points
        val sampled = downsample(1024, graphPoints)
        // Returns the filtered full-resolution points together with the downsampled chart points.
        return PreparedPoints(filtered, sampled)
    }

    public companion object {
        @JvmStatic
        public fun toTrackPoints(points: List<GeoLocation>): List<TrackPoint> {
            // Converts locations into track points with the location's altitude, no other sensor
            // values, and a time argument of 0.0.
            return points.map { point ->
                val altitude = point.altitude
                TrackPoint(
                    point.latitude, point.longitude, altitude, altitude, Instant.EPOCH.toEpochMilli() / 1000.0,
                    null, null, null, null, null, null, null, null, null, null, null,
                )
            }
        }
    }
}

/**
 * Finds the first statistic of the requested type.
 */
private inline fun <reified T : Statistic> Set<Statistic>.findStatistic(): T? =
    try {
        firstOrNull { it is T } as? T
    } catch (e: ConcurrentModificationException) {
        // If the set is modified while it is being searched, the statistic is reported as missing
        // instead of the exception being thrown.
        null
    }
