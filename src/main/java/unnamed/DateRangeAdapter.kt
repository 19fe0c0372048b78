// Written from its callers (StatisticFragment's pager, StatisticRangeClickListener, PagerNavigationListener) and the page's
// arguments (StatisticFragmentPage): a statistics page per period, counting back from the current one.
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import dagger.hilt.internal.GeneratedComponentManager

class DateRangeAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    /** The screen's filter: pages of 30 days (LAST_MONTH) or of calendar years (LAST_YEAR). */
    var period: TimePeriod = TimePeriod.LAST_MONTH

    // The screen pages back without end (PagerNavigationListener stops only below Int.MAX_VALUE).
    override fun getItemCount(): Int = Int.MAX_VALUE

    // A page stands for its position under the current filter, so a changed filter builds its pages anew.
    override fun getItemId(position: Int): Long = period.ordinal.toLong() shl 32 or position.toLong()

    override fun containsItem(itemId: Long): Boolean = (itemId ushr 32).toInt() == period.ordinal

    override fun createFragment(position: Int): Fragment {
        // The units of the user's settings, as the app's unit formatter holds them.
        val graph = (fragment.requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppGraph
        val unit = graph.settingsUnitFormatterProvider.get().formatter().value.settings.measurementSystem
        val type = if (period == TimePeriod.LAST_YEAR) Period2.CALENDAR_YEAR else Period2.LAST_30_DAYS
        return StatisticFragmentPage().apply {
            arguments = bundleOf("ARG_PERIOD_INDEX" to position, "ARG_STATISTIC_TYPE" to type, "ARG_UNIT" to unit)
        }
    }
}
