package unnamed

/**
 * A single-method interface that returns a FlowHolder.
 */
interface ValueProvider8 {
    fun provide(): FlowHolder

}
