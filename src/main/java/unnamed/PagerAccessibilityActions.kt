/*
 * Rebuilds the paging accessibility actions of the ViewPager2 stored in fourth. Each call first
 * passes all four page ids through vkl.m and vkl.k, then returns if the pager has no adapter.
 * Otherwise, when the adapter's i() is non-zero and r is true, it adds up to two actions through
 * vkl.n, with first as the forward handler and second as the backward one.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

/** Split out of TrackStore (a generated name shared by several roles): Keeps a pager's page-scroll accessibility actions in step with its position (first: forward, second: backward action, fourth: the pager). */
class PagerAccessibilityActions {

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    /**
     * Requires first, second and fourth to hold an nnh, a bqg and a ViewPager2; otherwise the
     * casts throw.
     */
    public fun updateAccessibilityActions() {
        val pageBackward = second as bqg
        val pageForward = first as nnh
        val viewPager = fourth as ViewPager2
        vkl.m(viewPager , android.R.id.accessibilityActionPageLeft)
        vkl.k(viewPager , 0)

        vkl.m(viewPager , android.R.id.accessibilityActionPageRight)
        vkl.k(viewPager , 0)

        vkl.m(viewPager , android.R.id.accessibilityActionPageUp)
        vkl.k(viewPager , 0)

        vkl.m(viewPager , android.R.id.accessibilityActionPageDown)
        vkl.k(viewPager , 0)

        if (viewPager.adapter == null ) {
            return
        }

        val itemCount = viewPager.adapter!!.i()

        if (itemCount != 0 && viewPager.r ) {
            if (viewPager.orientation == 0 ) {
                // When g.J() returns 1, the left and right ids swap roles.
                val isRtl = viewPager.g.J() == 1

                val forwardAction  = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
                val backwardAction = if (isRtl) android.R.id.accessibilityActionPageRight else android.R.id.accessibilityActionPageLeft

                // With 3 items and d = 2, only the backward action is added; with 1 item, neither
                // is.
                if (viewPager.d < itemCount -1) {
                    vkl.n(viewPager, i5(forwardAction, null as String?), null, pageForward)
                }
                if (viewPager.d > 0) {
                    vkl.n(viewPager, i5(backwardAction, null as String?), null, pageBackward)
                }

            } else {
                if (viewPager.d < itemCount -1) {
                    vkl.n(viewPager, i5(android.R.id.accessibilityActionPageDown, null as String?), null, pageForward)
                }
                if (viewPager.d > 0) {
                    vkl.n(viewPager, i5(android.R.id.accessibilityActionPageUp, null as String?), null, pageBackward)
                }
            }
        }

    }
}
