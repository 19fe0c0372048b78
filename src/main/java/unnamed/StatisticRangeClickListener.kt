// Written from its caller (StatisticFragment's two range buttons: the secondary one with 0, the primary one with 1): picks
// the screen's filter, which the titles (StatisticViewModel.filterType) and the pages (DateRangeAdapter.period) follow.
package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.brinefen.tour.statistic.ui.StatisticFragment

class StatisticRangeClickListener(
    private val fragment: StatisticFragment,
    private val adapter: DateRangeAdapter,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val period = if (mode == 0) TimePeriod.LAST_MONTH else TimePeriod.LAST_YEAR
        fragment.viewModelLazy.value.filterType = period
        adapter.period = period
        adapter.notifyDataSetChanged()
        (fragment.binding!!.pager as ViewPager2).setCurrentItem(0, false)
        fragment.updateTitle(0)
    }
}
