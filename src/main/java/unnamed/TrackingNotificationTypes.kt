// Written from their callers, the tracking notification (TrackingNotificationObserver, TrackingNotificationCoroutine)
// and its formatter (TrackingStatFormatter): the shapes they name, which no file holds.
// Assumed, as no file shows them: MetricType's Rate is the ascent per hour and Amount the average speed (the
// formatter's formatRate and formatAmount), the label kind shows the GPS signal quality, the metrics of the
// notification's sport are duration, distance, ascent, descent and maximum speed (no file stores a sport's live
// statistic pages), the signal quality follows the last GPS fix's accuracy (within 5, 10 and 25 m: excellent, good,
// weak; beyond: bad; none: none), and the texts of the kinds and qualities.
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.core.app.NotificationCompat
import com.brinefen.tour.R
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

typealias UnitValue = FormattedValue

/** A duration's whole seconds, for the Java callers that hold it unboxed. */
@JvmName("wholeSeconds")
fun wholeSeconds(duration: Duration): Long = duration.inWholeSeconds

data class MaxHeartRateValue(val bpm: Int) : DensityResolution()

data class StepsValue(val steps: Int) : DensityResolution()

data class PowerValue(val watts: Int) : DensityResolution()

data class TemperatureValue(val celsius: Float) : DensityResolution()

object StatTexts {
    fun of(value: FormattedValue?): FormattedValue? = value
}

object StatMath {
    /** Ascent per hour over the elapsed time; null without ascent or time. */
    fun rate(values: Set<*>, duration: Duration): Double? {
        val ascent = values.filterIsInstance<AscentLength>().firstOrNull()?.meters ?: return null
        val hours = duration.inWholeSeconds / 3600.0
        return if (hours > 0) ascent / hours else null
    }

    /** The average speed in m/s; null when the statistics hold none. */
    fun amount(values: Set<*>): Double? = values.filterIsInstance<SpeedValue>().firstOrNull()?.rawValue?.metersPerSecond
}

fun UnitFormatter.formatRate(ascentPerHour: Float): UnitValue = formatAscentRate(ascentPerHour)

fun UnitFormatter.formatAmount(metersPerSecond: Float): UnitValue = formatSpeed(metersPerSecond.toDouble())

object TrackValueFormatting {
    fun format(value: DensityResolution, formatter: UnitFormatter): FormattedValue? = when (value) {
        is DistanceValue -> formatter.formatDistance(value.meters)
        is AscentLength -> formatter.formatAscent(value.meters)
        is DescentLength -> formatter.formatAscent(value.meters)
        is MaxElevation -> formatter.formatAltitude(value.meters)
        is MinElevation -> formatter.formatAltitude(value.meters)
        is SpeedMax -> value.rawValue?.let { formatter.formatSpeed(it.metersPerSecond) }
        is HeartRateAvg -> UnitFormatter.formatBpm(value.bpm)
        is MaxHeartRateValue -> UnitFormatter.formatBpm(value.bpm)
        is CaloriesValue -> formatter.formatWithUnit(value.kcal, "kcal")
        is StepsValue -> formatter.formatWithUnit(value.steps, "")
        is CadenceAvg -> UnitFormatter.formatRpm(value.rpm)
        is PowerValue -> UnitFormatter.formatWatts(value.watts)
        is TemperatureValue -> FormattedValue(formatter.formatTemperature(value.celsius, false), "")
        else -> null
    }
}

object StatLabels {
    fun labelRes(quality: SignalQuality): Int = when (quality) {
        SignalQuality.None -> R.string.tracking_signal_none
        SignalQuality.Bad -> R.string.tracking_signal_bad
        SignalQuality.Weak -> R.string.tracking_signal_weak
        SignalQuality.Good -> R.string.tracking_signal_good
        SignalQuality.Excellent -> R.string.tracking_signal_excellent
    }
}

object StatKindNames {
    fun nameRes(kind: MetricType): Int = when (kind) {
        MetricType.Duration -> R.string.tracking_stat_duration
        MetricType.Distance -> R.string.tracking_stat_distance
        MetricType.Ascent -> R.string.tracking_stat_ascent
        MetricType.Descent -> R.string.tracking_stat_descent
        MetricType.Rate -> R.string.tracking_stat_rate
        MetricType.MaxElevation -> R.string.tracking_stat_max_elevation
        MetricType.MinElevation -> R.string.tracking_stat_min_elevation
        MetricType.MaxSpeed -> R.string.tracking_stat_max_speed
        MetricType.Amount -> R.string.tracking_stat_speed
        MetricType.HeartRate -> R.string.tracking_stat_heart_rate
        MetricType.MaxHeartRate -> R.string.tracking_stat_max_heart_rate
        MetricType.Calories -> R.string.tracking_stat_calories
        MetricType.Steps -> R.string.tracking_stat_steps
        MetricType.Cadence -> R.string.tracking_stat_cadence
        MetricType.Power -> R.string.tracking_stat_power
        MetricType.Temperature -> R.string.tracking_stat_temperature
        MetricType.Label -> R.string.tracking_stat_signal
    }
}

/** The sport's live statistics as the notification lists them. */
class LocationSearchResult(@JvmField val metrics: List<MetricType>)

/** The current sport's live statistics. */
interface SearchResultsRepository {
    fun getResultsFlow(): StateFlow<LocationSearchResult>
}

class DefaultLiveStatistics : SearchResultsRepository {
    private val results = MutableStateFlow(
        LocationSearchResult(listOf(MetricType.Duration, MetricType.Distance, MetricType.Ascent, MetricType.Descent, MetricType.MaxSpeed)),
    )

    override fun getResultsFlow(): StateFlow<LocationSearchResult> = results
}

/** The preferences whose change posts the notification again: the units it formats in. */
fun interface UnitPreferences {
    fun loadEnumPreferences(): Flow<*>
}

/** The metrics of the notification's sport (the merged flow's mode 9). */
class SportMetricsFlow(source: StateFlow<LocationSearchResult>, mode: Byte) : Flow<List<MetricType>> by source.map({ it.metrics })

/** The GPS signal quality, taken again for each set of metrics (the merged lambda's mode 26). */
class SignalQualityLambda(
    continuation: Any?,
    private val observer: com.brinefen.shared.tracking.impl.trackingService.TrackingNotificationObserver,
    mode: Byte,
) : (FlowCollector<SignalQuality>, Any?, Continuation<Unit>) -> Any? {
    private val block: suspend FlowCollector<SignalQuality>.() -> Unit = { emit(quality()) }

    override fun invoke(collector: FlowCollector<SignalQuality>, metrics: Any?, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(collector, continuation)

    @SuppressLint("MissingPermission")
    private fun quality(): SignalQuality {
        val location = runCatching {
            observer.context.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER)
        }.getOrNull()
        val accuracy = location?.takeIf { it.hasAccuracy() }?.accuracy
        return when {
            accuracy == null -> SignalQuality.None
            accuracy <= 5f -> SignalQuality.Excellent
            accuracy <= 10f -> SignalQuality.Good
            accuracy <= 25f -> SignalQuality.Weak
            else -> SignalQuality.Bad
        }
    }
}

/**
 * The metrics style of the notification (API 37). The served androidx.core has no metric style, and the tree's copy
 * (MetricStyleCompat) waits on its metric types, so there is none: the notification keeps its plain text.
 */
object BitmapDecoder {
    @JvmStatic
    fun metricsStyle(readings: List<Reading>, start: Date, elapsed: Long, paused: Boolean): NotificationCompat.Style? = null
}

/** The duration as the formatter's whole-second form gives it. */
fun Booleans.Companion.formatDuration(duration: Duration, showMinutes: Boolean): FormattedValue =
    formatDurationWithUnit(duration.inWholeSeconds, showMinutes)
