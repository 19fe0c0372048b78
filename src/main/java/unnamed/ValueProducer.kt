/*
 * Functional interface, so a suspending lambda can produce any value from a GeoLocation2.
 */
package unnamed

internal fun interface ValueProducer {
    suspend fun produce(trace: GeoLocation2): Any?
}
