package unnamed

/**
 * The month of a [SerializableLocalDate], as kotlinx-datetime gives it on the JVM.
 */
typealias CalendarMonth = java.time.Month
