package unnamed

/**
 * How much a debug export takes: Limited takes no database files, Full takes them all.
 */
enum class TrackingLevel {
    Limited,
    Full,
}
