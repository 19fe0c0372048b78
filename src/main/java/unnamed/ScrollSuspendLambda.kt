/*
 * Pager helpers: one always scrolls, the other scrolls only when the target differs from the
 * current page.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.scrollToPageWhenReady(position: Int) {
    scrollToPage(position)
}

internal suspend fun PagerState.scrollToPageIfChanged(position: Int) {
    if (position != currentPage) scrollToPage(position)
}
