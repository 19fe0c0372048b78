package unnamed

/**
 * A stream that also exposes the entries it currently holds.
 */
interface ListFlow<T> : DataStream<T> {
    /**
     * The entries currently held.
     */
    val entries: List<T?>
}
