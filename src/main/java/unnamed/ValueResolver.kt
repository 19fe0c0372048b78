/*
 * Resolves a string key to any value or null, suspending as needed.
 */
package unnamed

interface ValueResolver {
    suspend fun resolve(key: String): Any?
}
