package unnamed

/**
 * The day of the week of a [SerializableLocalDate], as kotlinx-datetime gives it on the JVM.
 */
typealias Weekday = java.time.DayOfWeek
