/*
 * Looks up a value by string key from a suspending source.
 */
package unnamed

interface Fetcher {
    public suspend fun get(key: String): Any?
}
