/*
 * Suspending contract to fetch one numbered page or everything, both with untyped nullable
 * results.
 */
package unnamed

interface Dispatcher {

    suspend fun fetchPage(
        page: Int,
    ): Any?

    suspend fun fetchAll(): Any?
}
