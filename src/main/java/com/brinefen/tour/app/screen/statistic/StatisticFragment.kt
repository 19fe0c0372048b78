/*
 * Shows statistics as swipeable pages in a ViewPager2 and keeps a header naming the period of the
 * selected page. onViewCreated binds the views, gives a pager adapter to the buttons and the
 * pager, registers a page callback and draws the header for page 0. Each page selection calls
 * updateTimeFrameHeader, which steps the view model's date back by that many periods of the view
 * model's timeFrame and formats the result. onDestroyView unregisters the callback and drops the
 * binding, so every binding!! use depends on running between these two calls.
 */
package com.brinefen.tour.app.screen.statistic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.brinefen.tour.R
import en.DurationClickListener
import java.util.Calendar
import java.util.Date
import kj.FragmentStatisticBinding
import sn.ActivityClickListener
import sn.BaseFragment
import sn.NavigationClickListener
import sn.NextTimeFrameClickListener
import sn.PreviousTimeFrameClickListener
import sn.StatisticPagerAdapter
import sn.StatisticViewModel
import timber.log.Timber
import tj.StatisticFilter.TimeFrame
import uo.DateUtils

class StatisticFragment : BaseFragment(R.layout.fragment_statistic) {
    private var binding: FragmentStatisticBinding? = null
    private val viewModel: StatisticViewModel by viewModels()
    /**
     * Lazy, so the same callback instance is registered in onViewCreated and unregistered in
     * onDestroyView.
     */
    private val pageChangeCallback: StatisticFragment.PageChangeCallback by lazy {
        PageChangeCallback(
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStatisticBinding.bind(view)
        val adapter = StatisticPagerAdapter(this)
        // The header reads the view model's timeFrame, not this adapter value.
        adapter.timeFrame = TimeFrame.LAST_MONTH
        binding!!.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding!!.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        binding!!.durationButton.setOnClickListener(DurationClickListener(this, adapter, 1))
        binding!!.activityButton.setOnClickListener(ActivityClickListener(this, adapter))
        binding!!.nextTimeFrame.setOnClickListener(NextTimeFrameClickListener(this, 0))
        binding!!.previewsTimeFrame.setOnClickListener(
            PreviousTimeFrameClickListener(this, adapter)
        )

        binding!!.statisticPage.adapter = adapter
        // Keeps up to three pages on each side of the visible page attached.
        binding!!.statisticPage.offscreenPageLimit = 3
        binding!!.statisticPage.registerOnPageChangeCallback(pageChangeCallback)
        // With RTL layout, position 0 sits at the right end, so higher positions lie to the left.
        binding!!.statisticPage.layoutDirection = View.LAYOUT_DIRECTION_RTL
        // Draws the header for the current period when the view is created.
        updateTimeFrameHeader(0)
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView StatisticFragment")
        // Unregistering first means no further callbacks reach this fragment once the binding is
        // cleared.
        binding!!.statisticPage.unregisterOnPageChangeCallback(pageChangeCallback)
        binding!!.statisticPage.adapter = null
        binding = null
        super.onDestroyView()
    }


    class PageChangeCallback(private val fragment: StatisticFragment) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            fragment.updateTimeFrameHeader(position)
        }
    }

    fun updateTimeFrameHeader(progress: Int) {
        val date = viewModel.date
        // Position 2 gives diff -2, meaning two periods before the view model's date.
        val diff = progress * -1
        val header = when (viewModel.timeFrame) {
            TimeFrame.LAST_WEEK -> {
                val minusMonth: Date = DateUtils.add(date, Calendar.WEEK_OF_MONTH, diff)
                val startDay: Calendar = Calendar.getInstance().also {
                    it.time = minusMonth
                    // Moves back to the locale's first day of the same week, then to the start of
                    // that day.
                    it[Calendar.DAY_OF_WEEK] = it.firstDayOfWeek
                }.also { c ->
                    c.time = DateUtils.startOfDay(c.time)
                }
                val endDay = Calendar.getInstance().also {
                    it.time = minusMonth
                    it[Calendar.DAY_OF_WEEK] = it.firstDayOfWeek // startOfWeek
                    // The week end is six days after the week start, taken at the end of that day.
                    it.add(Calendar.DAY_OF_YEAR, 6)
                }.also { c ->
                    c.time = DateUtils.endOfDay(c.time)
                }
                viewModel.weekStartFormat.format(startDay.time) + "-" + viewModel.weekEndFormat.format(endDay.time)
            }
            TimeFrame.LAST_4_WEEK -> {
                // Throws, so the timeFrame must not be LAST_4_WEEK when a page is selected.
                throw IllegalStateException("4 weeks is not supported for this filter")
            }
            TimeFrame.LAST_MONTH -> {
                // For example, position 1 formats the month one month before the view model's
                // date.
                val minusMonth: Date =
                    DateUtils.add(date, Calendar.MONTH, diff)
                viewModel.monthFormat.format(minusMonth)
            }
            TimeFrame.LAST_YEAR -> {
                val minusMonth: Date =
                    DateUtils.add(date, Calendar.YEAR, diff)
                viewModel.yearFormat.format(minusMonth)
            }
        }
        binding!!.timeFrameHeader.text = header
        // Next is usable only off page 0, since page 0 is the latest period.
        binding!!.nextTimeFrame.isClickable = progress > 0
        binding!!.nextTimeFrame.isEnabled = progress > 0
    }
}
