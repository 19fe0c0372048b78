/*
 * Holds a metric type, a label and an optional formatted value.
 */
package unnamed

data class Reading(
    val statistic: MetricType,
    val label: String,
    val value: FormattedValue?,
)
