/*
 * Suspending contract that pushes its produced values into the supplied collector.
 */
package unnamed

public interface Producer {
    public suspend fun produce(collector: FlowEmitter)
}
