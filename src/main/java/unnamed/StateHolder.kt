package unnamed

/**
 * Implementers expose one state stream, read through this property.
 */
interface StateHolder {
    val state: StateStream<*>
}
