// Written from its callers (StatisticFragment, PageCallbackProvider (LambdaDispatcher2's former kind 21); the older copies' PageChangeCallback).
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.brinefen.tour.statistic.ui.StatisticFragment

/** Retitles the statistic screen for the selected page. */
class StatisticFragmentCallback(val fragment: StatisticFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.updateTitle(position)
    }
}
