package unnamed

/**
 * Receives the values of a [Producer].
 */
interface FlowEmitter {
    /**
     * Emits [value].
     */
    suspend fun emit(value: Any?): Unit
}
