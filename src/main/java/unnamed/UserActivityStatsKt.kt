/*
 * Builds the live statistics screen model for a tracking session inside Compose, turning
 * repository flows into a list of sections whose slots carry formatted values. A saved layout
 * decides which statistic types appear. Those types also decide which sensor, chart and GPS flows
 * are collected at all. A start-time statistic drives a once-per-second elapsed counter that feeds
 * the duration and average-speed cards. Lookups in the statistics set treat a
 * ConcurrentModificationException as "not present". The whole overview is null while tracking is
 * idle.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.util.ConcurrentModificationException
import java.util.Date
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.toKotlinInstant

/**
 * Sampling interval handed to the sensor readings flow, so the displayed sensor value is refreshed
 * at most every 100 ms.
 */
private val INTERVAL_MS = 100.milliseconds

// The statistics set may be modified while it is searched; a failed lookup counts as missing.
fun getElevationDifference(stats: Set<TrackingStatistic>): Float? {
    // Both altitude extremes must be found; if either is absent or its lookup fails, the result is
    // null. For example, max 820 and min 790 yield 30.
    val max = try {
        stats.firstOrNull { it is MaxAltitudeStatistic } as? MaxAltitudeStatistic
    } catch (e: ConcurrentModificationException) {
        null
    }
    if (max != null) {
        val maxValue = max.value
        val min = try {
            stats.firstOrNull { it is MinAltitudeStatistic } as? MinAltitudeStatistic
        } catch (e: ConcurrentModificationException) {
            null
        }
        if (min != null) {
            return maxValue - min.value
        }
    }
    return null
}

/**
 * Divides the distance value by elapsed hours, so a distance value of 5 over 1800 seconds (0.5 h)
 * gives 10 per hour. Zero elapsed seconds, or a missing or failed distance lookup, returns null
 * rather than dividing by zero.
 */
fun getAverageSpeed(stats: Set<TrackingStatistic>, elapsedSeconds: Long): Float? {
    var speed: Float? = null
    val distance = try {
        stats.firstOrNull { it is DistanceStatistic } as? DistanceStatistic
    } catch (e: ConcurrentModificationException) {
        null
    }
    if (distance != null) {
        val distanceValue = distance.value
        val hours = elapsedSeconds.toFloat() / 1.hours.inWholeSeconds
        if (hours > 0f) {
            speed = distanceValue / hours
        }
    }
    return speed
}

/**
 * Returns null whenever the tracking status is idle. All flows are still collected in that case,
 * so recomposition keeps running while nothing is shown.
 */
@Composable
fun buildStatisticItems(
    selectedStatsState: TrackingStatisticsRepository,
    locationState: TrackingStatusProvider,
    statsRepository: StatisticsLayoutRepository,
    locationEventProvider: GpsAccuracyProvider,
    heartRateEventProvider: SensorReadingProvider,
    cyclingEventProvider: HeartRateSampleProvider,
    runningEventProvider: PowerSampleProvider,
    dateTimeFormatInteractor: UserRepository,
    stringProvider: (Int) -> String,
    unitFormatter: UnitFormatter
): LiveStatisticsOverviewItem? {
    val selectedStats by selectedStatsState.statistics().collectAsState()
    val locationValue by locationState.getStatus().collectAsState(initial = TrackingStatusIdle)
    val isUploadEnabled by isProUserFlow(dateTimeFormatInteractor).collectAsState()
    // remember keeps the mapped layout state from being rebuilt on every recomposition, so its
    // collection is not restarted each frame.
    val gridItems by remember {
        mapState(statsRepository.layout()) { it.toStatisticsLayout() }
    }.collectAsState()
    // Types from every section are flattened here only to decide below which optional sensor and
    // chart flows need collecting.
    val allStats = gridItems.sections.flatMap { it.types }
    val startStatistic = try {
        selectedStats.firstOrNull { it is StartTimeStatistic } as? StartTimeStatistic
    } catch (e: ConcurrentModificationException) {
        null
    }
    val startTimestamp = if (startStatistic != null) {
        // The start statistic is held in seconds as a double and converted to whole milliseconds,
        // for example 12.3456 becomes 12346 ms.
        Date((startStatistic.value * 1000.0).roundToLong())
    } else {
        null
    }
    // Despite its name, this is the session start instant, or the current time when no start
    // statistic exists. Keying remember on the Date means an equal start value keeps the same
    // instant across recompositions.
    val nowNs = remember(startTimestamp) {
        (startTimestamp ?: Date()).toInstant().toKotlinInstant()
    }
    val elapsedNs = remember { mutableStateOf(0L) }
    // The effect restarts whenever the start instant changes and is cancelled when this composable
    // leaves composition. Each pass stores whole seconds elapsed since the start, then waits one
    // second.
    LaunchedEffect(nowNs) {
        while (true) {
            elapsedNs.value = (Clock.System.now() - nowNs).inWholeSeconds
            delay(1.seconds)
        }
    }
    // Negative values, which occur when the start lies ahead of the system clock, are shown as
    // zero.
    val finalElapsedSeconds = elapsedNs.value.coerceAtLeast(0L)
    // The collection happens inside the branch, so the readings flow is subscribed only while some
    // layout slot uses SensorStatisticType. The value stays null until the first reading arrives.
    val rawBpm = if (allStats.any { it is SensorStatisticType }) {
        val reading by remember {
            heartRateEventProvider.readings(INTERVAL_MS)
        }.collectAsState(initial = null)
        reading?.value?.toFloat()
    } else {
        null
    }
    val powerSamples = if (allStats.any { it is HeartRateChartStatisticType }) {
        // This series feeds the HeartRateChartStatisticType chart and is collected only when that
        // type is in the layout; otherwise it is an empty list.
        remember { cyclingEventProvider.samples() }.collectAsState(initial = emptyList()).value
    } else {
        emptyList()
    }
    val powerSeries = if (allStats.any { it is PowerChartStatisticType }) {
        remember { runningEventProvider.samples() }.collectAsState(initial = emptyList()).value
    } else {
        emptyList()
    }
    val latestGpsSample by remember {
        // distinctUntilChanged stops repeated identical locations from triggering recomposition of
        // the location card.
        selectedStatsState.trackingState().map { it.location }.distinctUntilChanged()
    }.collectAsState(initial = null)
    val staticItems = gridItems.sections.map { section ->
        val layout = section.layout
        // zip pairs each type with its slot and stops at the shorter list, so surplus types or
        // slots are dropped. Branches that produce null are then removed by mapNotNull.
        val rowItems = section.types.zip(section.layout.slots).mapNotNull { (stat, slot) ->
            val itemData: StatisticContent? = when (stat) {
                is MetricStatisticType -> when (stat.metric.ordinal) {
                    // Dispatch uses the metric's enum ordinal, so reordering that enum changes
                    // which card each metric shows. Ordinals outside 0 to 16 throw.
                    0 -> {
                        val durationText = stringProvider(2132019321)
                        // The running flag passed to the duration content is true only while the
                        // status is TrackingStatusRunning, not while paused or idle.
                        DurationContent(
                            durationText,
                            unitFormatter.formatDuration(finalElapsedSeconds, true),
                            locationValue is TrackingStatusRunning
                        )
                    }

                    1 -> {
                        val label = stringProvider(2132019319)
                        val elevationGain = findStatistic(selectedStats, ElevationGainStatistic::class.java)
                        LiveStatMetricItem(elevationGain?.let { formatStatistic(it, unitFormatter) }, label)
                    }

                    2 -> {
                        val label = stringProvider(2132019305)
                        val distanceMeters = findStatistic(selectedStats, DistanceStatistic::class.java)
                        LiveStatMetricItem(distanceMeters?.let { formatStatistic(it, unitFormatter) }, label)
                    }

                    3 -> {
                        val label = stringProvider(2132019315)
                        val energy = findStatistic(selectedStats, EnergyStatistic::class.java)
                        LiveStatMetricItem(energy?.let { formatStatistic(it, unitFormatter) }, label)
                    }

                    4 -> {
                        val label = stringProvider(2132019306)
                        // Average speed is derived from the elapsed counter above rather than read
                        // from a stored statistic, so it changes every second even without new
                        // distance data.
                        val avgSpeedVal = getAverageSpeed(selectedStats, finalElapsedSeconds)
                        LiveStatMetricItem(avgSpeedVal?.let { unitFormatter.formatSpeed(it) }, label)
                    }

                    5 -> {
                        val label = stringProvider(2132019301)
                        val avgCadence = findStatistic(selectedStats, CadenceStatistic::class.java)
                        LiveStatMetricItem(avgCadence?.let { formatStatistic(it, unitFormatter) }, label)
                    }

                    6 -> {
                        val label = stringProvider(2132019304)
                        val minAltitude = findStatistic(selectedStats, MinAltitudeStatistic::class.java)
                        LiveStatMetricItem(minAltitude?.let { formatStatistic(it, unitFormatter) }, label)
                    }

                    7 -> {
                        val label = stringProvider(2132019303)
                        val maxAltitude = findStatistic(selectedStats, MaxAltitudeStatistic::class.java)
                        LiveStatMetricItem(maxAltitude?.let { formatStatistic(it, unitFormatter) }, label)
                    }

                    8 -> {
                        val label = stringProvider(2132019302)
                        // Shows the spread between the stored maximum and minimum altitude via
                        // getElevationDifference, formatted as an altitude.
                        val height = getElevationDifference(selectedStats)
                        LiveStatMetricItem(height?.let { unitFormatter.formatAltitude(it) }, label)
                    }

                    9 -> {
                        // The same label text is built again for the heart-rate chart title, so
                        // any change should be made in both places.
                        val label = "${stringProvider(2132019324)} \u2764\ufe0f"
                        val heartRate = try {
                            selectedStats.firstOrNull { it is HeartRateStatistic } as? HeartRateStatistic
                        } catch (e: ConcurrentModificationException) {
                            null
                        }
                        LiveStatMetricItem(heartRate?.value?.let { unitFormatter.formatHeartRate(it) }, label)
                    }

                    10 -> {
                        val label = stringProvider(2132019308)
                        val count = try {
                            selectedStats.firstOrNull { it is CountStatistic } as? CountStatistic
                        } catch (e: ConcurrentModificationException) {
                            null
                        }
                        LiveStatMetricItem(count?.value?.let { unitFormatter.formatCount(it) }, label)
                    }

                    11 -> {
                        val label = stringProvider(2132019332)
                        val currentWatt = try {
                            selectedStats.firstOrNull { it is PowerStatistic } as? PowerStatistic
                        } catch (e: ConcurrentModificationException) {
                            null
                        }
                        LiveStatMetricItem(currentWatt?.value?.let { unitFormatter.formatPower(it) }, label)
                    }

                    12 -> {
                        val label = stringProvider(2132019334)
                        val avgPower = findStatistic(selectedStats, AveragePowerStatistic::class.java)
                        LiveStatMetricItem(avgPower?.let { formatStatistic(it, unitFormatter) }, label)
                    }

                    13 -> {
                        val label = stringProvider(2132019335)
                        val maxPower = findStatistic(selectedStats, MaxPowerStatistic::class.java)
                        LiveStatMetricItem(maxPower?.let { formatStatistic(it, unitFormatter) }, label)
                    }

                    14 -> {
                        val label = stringProvider(2132019331)
                        val normPower = findStatistic(selectedStats, NormalizedPowerStatistic::class.java)
                        LiveStatMetricItem(normPower?.let { formatStatistic(it, unitFormatter) }, label)
                    }

                    15 -> {
                        val label = stringProvider(2132019310)
                        val maxSpeed = findStatistic(selectedStats, MaxSpeedStatistic::class.java)
                        LiveStatMetricItem(maxSpeed?.let { formatStatistic(it, unitFormatter) }, label)
                    }

                    16 -> {
                        // This flow is remembered at this position in the composition, so it is
                        // collected only while a slot with this metric exists. It starts from
                        // GpsAccuracy.None.
                        val accuracy = remember {
                            locationEventProvider.accuracy()
                        }.collectAsState(initial = GpsAccuracy.None).value
                        GpsAccuracyContent(accuracy)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                EmptyStatisticType -> null

                SensorStatisticType -> SensorValueContent(rawBpm)

                is LocationStatisticType -> {
                    val label = stringProvider(2132019759)
                    // Coordinates use the format carried by this LocationStatisticType. Both
                    // coordinates and altitude stay null until the first location arrives.
                    val coordinates = latestGpsSample?.let { formatCoordinates(it, stat.format) }
                    val altitude = latestGpsSample?.altitude?.let { unitFormatter.formatAltitude(it) }
                    LocationContent(label, coordinates, altitude)
                }

                PlaceholderStatisticType -> PlaceholderContent

                HeartRateChartStatisticType -> {
                    val currentHr = try {
                        selectedStats.firstOrNull { it is HeartRateStatistic } as? HeartRateStatistic
                    } catch (e: ConcurrentModificationException) {
                        null
                    }
                    val heartRate = currentHr?.value
                    val hrTitle = "${stringProvider(2132019324)} \u2764\ufe0f"
                    // The chart receives the collected series together with the latest single
                    // heart-rate statistic, which is null when absent or when its lookup fails.
                    chartContent(powerSamples, heartRate, hrTitle, unitFormatter::formatHeartRate)
                }

                PowerChartStatisticType -> {
                    val currentPower = try {
                        selectedStats.firstOrNull { it is PowerStatistic } as? PowerStatistic
                    } catch (e: ConcurrentModificationException) {
                        null
                    }
                    val power = currentPower?.value
                    val powerTitle = stringProvider(2132019332)
                    // Mirrors the heart-rate chart, but uses the power series collected only when
                    // PowerChartStatisticType appears in the layout.
                    chartContent(powerSeries, power, powerTitle, unitFormatter::formatPower)
                }
            }

            if (itemData == null) {
                null
            } else {
                // Pro-only statistics are locked for users without a pro subscription.
                val isSetup = stat.requiresPro() && !isUploadEnabled
                // Slot geometry is copied as is from the layout, so the row, column and span of
                // each item always match the saved layout.
                val placement = StatisticPlacement(slot.row, slot.column, slot.span)
                LiveStatRowItem(placement, itemData, isSetup)
            }
        }
        LiveStatSection(layout, rowItems)
    }

    return if (locationValue is TrackingStatusIdle) {
        null
    } else {
        LiveStatisticsOverviewItem(gridItems.header, staticItems)
    }
}
