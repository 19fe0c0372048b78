package unnamed

/**
 * A [ListFlow] that also exposes its current [value].
 */
interface ValueProvider<T> : ListFlow<T> {
    /**
     * Current value, readable synchronously without collecting the flow.
     */
    val value: T
}
