package unnamed

/**
 * Supplies an [Instant2].
 */
interface StateProvider2 {
    fun getState(): Instant2
}
