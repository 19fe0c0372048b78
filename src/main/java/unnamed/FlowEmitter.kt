package unnamed

/**
 * Contravariant in T, so an emitter of a supertype accepts subtype values.
 */
interface FlowEmitter<in T> {
    /**
     * Emits [value].
     */
    suspend fun emit(value: T): Unit
}
