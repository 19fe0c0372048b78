/*
 * A suspending lookup by network id and key, given a Double default, that returns an untyped
 * result.
 */
package unnamed

interface NetworkValueProvider {
    suspend fun provide(networkId: Long, key: String, defaultValue: Double): Any?
}
