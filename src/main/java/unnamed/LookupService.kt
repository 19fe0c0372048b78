/*
 * Declares two suspending lookups by string id, each returning an untyped result.
 */
package unnamed

interface LookupService {
    suspend fun fetchSummary(id: String): Any?

    suspend fun fetchDetails(id: String): Any?
}
