/*
 * Declares suspending page loading by page number, plus an updates awaiter.
 */
package unnamed

internal interface PagedSource : ZoneRepository2<PageItem> {
    suspend fun loadPage(page: Int): ResourceState<*>
    val updates: FlowAwaiter
}
