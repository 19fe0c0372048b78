package unnamed

/**
 * An object containing a timestamp.
 */
interface TimestampSource {

    /**
     * The timestamp.
     */
    val timestamp: Long
}
