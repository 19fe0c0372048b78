package unnamed

interface DoubleValue : ComposeState<Double> {
    val doubleValue: Double
    /**
     * Implementers supply only doubleValue; value always returns it.
     */
    override val value: Double
        get() = doubleValue
}
