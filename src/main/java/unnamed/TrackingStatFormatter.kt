package unnamed

import android.content.Context
import java.util.ConcurrentModificationException
import java.util.Objects
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Formats the tracking statistics (value and label of each [MetricType]) for the tracking
 * notification. Moved out of the merged CaptureSessionBase (its mode 29), its names joined to the tree's (MetricType,
 * FormattedValue, UnitFormatterProvider, the track value classes).
 */
class TrackingStatFormatter(
    private val appContext: Context,
    private val formatters: UnitFormatterProvider,
) {
    fun format(kind: MetricType, snapshot: StatSnapshot): FormattedValue? {
        val seconds = snapshot.durationSeconds
        val values = snapshot.values
        val provider = formatters
        // The branches follow MetricType ordinal order. Reordering the enum changes which statistic
        // each kind shows.
        return when (kind.ordinal) {
            0 -> {
                val value = provider.formatter().value
                StatTexts.of(UnitFormatter.formatDuration(seconds.toDuration(DurationUnit.SECONDS), true))
            }

            1 -> formatValue(firstOfType<DistanceValue>(values))
            2 -> formatValue(firstOfType<AscentLength>(values))
            3 -> formatValue(firstOfType<DescentLength>(values))

            4 -> {
                var unitValue: UnitValue? = null
                // If no rate can be computed, the text is empty.
                val number = StatMath.rate(values, seconds.toDuration(DurationUnit.SECONDS))
                if (number != null) {
                    val floatValue = number.toFloat()
                    unitValue = provider.formatter().value.formatRate(floatValue)
                }
                StatTexts.of(unitValue)
            }

            5 -> formatValue(firstOfType<MaxElevation>(values))
            6 -> formatValue(firstOfType<MinElevation>(values))
            7 -> formatValue(firstOfType<SpeedMax>(values))

            8 -> {
                var unitValue: UnitValue? = null
                val number = StatMath.amount(values)
                if (number != null) {
                    val floatValue = number.toFloat()
                    unitValue = provider.formatter().value.formatAmount(floatValue)
                }
                StatTexts.of(unitValue)
            }

            9 -> formatValue(firstOfType<HeartRateAvg>(values))
            10 -> formatValue(firstOfType<MaxHeartRateValue>(values))
            11 -> formatValue(firstOfType<CaloriesValue>(values))
            12 -> formatValue(firstOfType<StepsValue>(values))
            13 -> formatValue(firstOfType<CadenceAvg>(values))
            14 -> formatValue(firstOfType<PowerValue>(values))
            15 -> formatValue(firstOfType<TemperatureValue>(values))

            16 -> FormattedValue(
                Objects.requireNonNull(appContext.getString(StatLabels.labelRes(snapshot.labelKey))),
                ""
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Returns the first value of type [T], or null if there is none or the set changes while it is read. */
    private inline fun <reified T : DensityResolution> firstOfType(values: Set<*>): T? =
        try {
            values.firstOrNull { it is T } as T?
        } catch (e: ConcurrentModificationException) {
            null
        }

    fun formatValue(value: DensityResolution?): FormattedValue? =
        StatTexts.of(
            if (value != null) {
                TrackValueFormatting.format(value, (formatters).formatter().value)
            } else {
                null
            }
        )

    fun labelFor(kind: MetricType): String {
        return appContext.getString(StatKindNames.nameRes(kind))
    }
}
