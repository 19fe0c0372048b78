// Written from its callers (TrackingStatFormatter, RxUnitSwitchMap, TrackingNotificationCoroutine, Reading).
package unnamed

/**
 * A statistic shown for a recording. The order is TrackingStatFormatter's (it formats by ordinal, 17
 * kinds); the tree names only Duration and Distance, the other names are assumed from the value each
 * of the formatter's branches reads (Rate and Amount from the formatter's calls, Label from the label
 * key it shows).
 */
enum class MetricType {
    Duration,
    Distance,
    Ascent,
    Descent,
    Rate,
    MaxElevation,
    MinElevation,
    MaxSpeed,
    Amount,
    HeartRate,
    MaxHeartRate,
    Calories,
    Steps,
    Cadence,
    Power,
    Temperature,
    Label,
}
