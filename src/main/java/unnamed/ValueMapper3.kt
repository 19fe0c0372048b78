package unnamed

/**
 * Mapper for transforming data of type [T] into another type [V]
 */
interface ValueMapper3<in T, out V> {
    /**
     * Options travel with each call; the result comes back wrapped in MappedValue.
     */
    fun map(model: T, options: puc): MappedValue<V>
}
