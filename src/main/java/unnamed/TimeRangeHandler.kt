/*
 * Suspending measurement over a start and an end Long, returning an untyped result.
 */
package unnamed

interface TimeRangeHandler {
    suspend fun measureRange(
        start: Long,
        end: Long,
    ): Any?
}
