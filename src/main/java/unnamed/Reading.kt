package unnamed

/**
 * value is nullable, so a reading can carry a label with no value.
 */
data class Reading(
    val statistic: Statistic,
    val label: String,
    val value: ReadingValue?,
)
