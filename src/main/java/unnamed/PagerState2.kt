/*
 * Paging state contract; isAppending defaults to false, so implementers may leave it out.
 */
package unnamed

interface PagerState2 {
    val pageCount: Int

    val isEmpty: Boolean

    val isRefreshing: Boolean

    val isAppending: Boolean
        get() = false
}
