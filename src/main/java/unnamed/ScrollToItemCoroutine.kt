/*
 * Scrolls a pager to a target page with an animation. When the target is far outside the visible
 * range, it first snaps close to it, so the animation covers only a short distance. It then
 * animates from zero to the remaining offset, which includes a fraction of one page plus spacing.
 * The offset is fed to the scroll scope frame by frame as deltas.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs
import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.scrollToItem(
    scope: ScrollScope,
    targetIndex: Int,
    pageOffsetFraction: Float,
    animationSpec: AnimationSpec<Float>,
) {
    val sn = PagerScrollScope(scope, this, 1.toByte())

    PagerScrollDefaults.config
    val targetPage = this.j(targetIndex)
    this.q.g(targetPage)

    val isForward = targetIndex > this.e
    // Example: if e is 2 and the last visible index is 4, the count is 3.
    val visiblePageCount = sn.lastVisibleIndex() - this.e + 1

    // The snap applies only when the target lies outside the range from e to the last visible
    // index.
    if ((isForward && targetIndex > sn.lastVisibleIndex() || !isForward && targetIndex < this.e)) {
        if (abs(targetIndex - this.e) >= 3) {
            // jump near the target first, but never past the current page
            val startIndex = if (isForward) {
                // Example: target 10, e 2, count 3 gives max(7, 2) = 7, so the snap lands at 7 and
                // only three pages remain to animate.
                maxOf(targetIndex - visiblePageCount, this.e)
            } else {
                minOf(targetIndex + visiblePageCount, this.e)
            }
            sn.snapToItem(startIndex, 0)
        }
    }

    // Example: a distance of 3 pages in pixels plus 0.5 × (page size + spacing) stops halfway into
    // the next page.
    val targetScrollOffset = sn.distanceTo(targetIndex) +
        pageOffsetFraction * (this.layoutInfo.pageSize + this.layoutInfo.pageSpacing)
    var previous = 0f
    animate(0f, targetScrollOffset, animationSpec = animationSpec) { value, _ ->
        previous += sn.scrollBy(value - previous)
    }
}
