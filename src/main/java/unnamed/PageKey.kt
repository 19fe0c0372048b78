/*
 * Page position ordered by page, then by offset; items play no part in ordering.
 */
package unnamed

class PageKey(
    val offset: Int,
    val page: Int,
    val items: List<*>,
) : Comparable<PageKey> {
    override fun compareTo(other: PageKey): Int {
        val pageComparison = page.compareTo(other.page)
        if (pageComparison != 0) return pageComparison
        return offset.compareTo(other.offset)
    }

    companion object {
        /**
         * Both fields are Int.MAX_VALUE, so no key ever compares greater than it.
         */
        val SENTINEL = PageKey(Int.MAX_VALUE, Int.MAX_VALUE, emptyList<Any?>())
    }
}
