/*
 * Holds loaded pages with their anchor, config and count of leading placeholders, and finds the
 * page that covers a flat list index.
 */
package unnamed

import androidx.paging.PagingConfig
import androidx.paging.PagingSource

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    val leadingPlaceholderCount: Int,
) {
    /** Returns the page holding [index]; indexes before the first page map to the first one, past the last page to the last one. */
    fun a(index: Int): PagingSource.LoadResult.Page<Key, Value>? {
        // If every page is empty, or there are no pages, no page can hold the index.
        val totalSize = pages.sumOf { it.data.size }
        if (totalSize == 0) return null

        // Shifts the index so that 0 is the first loaded item rather than the first placeholder.
        var normalizedIndex = index - leadingPlaceholderCount
        var pageIndex = 0

        // Walks forward page by page but never past the last page. With page sizes [3, 2], 2
        // placeholders and index 6, the normalized index is 4, which becomes 1 on page 1. An empty
        // page has lastIndex -1, so any index of 0 or more skips it.
        while (pageIndex < pages.lastIndex && normalizedIndex > pages[pageIndex].data.lastIndex) {
            normalizedIndex -= pages[pageIndex].data.size
            pageIndex++
        }
        // An index inside the leading placeholders, such as 1 with 2 placeholders, gives -1 and
        // lands here.
        if (normalizedIndex < 0) {
            return pages.first()
        }
        return pages[pageIndex]
    }

    /**
     * config is compared by reference, so two equal configs held in separate instances make the
     * states unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is PagingState<*, *> &&
            pages == other.pages &&
            anchorPosition == other.anchorPosition &&
            config === other.config &&
            leadingPlaceholderCount == other.leadingPlaceholderCount

    /**
     * A null anchorPosition contributes 0 to the hash.
     */
    override fun hashCode(): Int =
        pages.hashCode() + anchorPosition.hashCode() + config.hashCode() + leadingPlaceholderCount.hashCode()

    override fun toString(): String =
        "PagingState(pages=$pages, anchorPosition=$anchorPosition, config=$config, " +
            "leadingPlaceholderCount=$leadingPlaceholderCount)"
}
