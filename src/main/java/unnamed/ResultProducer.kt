package unnamed

/**
 * Defines an object that produces a result value.
 */
public interface ResultProducer<T> {
    /**
     * Produces a value for the given [density].
     */
    public fun produce(density: ResolveContext): Any?
}
