/*
 * Shows statistics in a ViewPager2 where each page is one time frame further in the past, and
 * keeps a header with that frame's date range in step with the current page. The page callback and
 * the previous and next buttons all move the pager, and every page change goes through
 * applyTimeFrameOffset. That method shifts the view model's date back by the page index and
 * formats it for the view model's time frame. The two type buttons swap the adapter's statistic
 * type and rebuild its pages, and the binding lives only between onViewCreated and onDestroyView.
 */
package com.brinefen.tour.screen.statistic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentStatisticBinding
import dateutils.DateUtils
import filter.StatisticsFilter
import java.util.Calendar
import statistics.ActivityStatisticType
import statistics.DurationStatisticType
import statistics.StatisticPagerAdapter
import statistics.StatisticViewModel
import timber.log.Timber

@AndroidEntryPoint
class StatisticFragment : Fragment(R.layout.fragment_statistic) {

    private val viewModel: StatisticViewModel by viewModels()

    private var _binding: FragmentStatisticBinding? = null
    /**
     * Throws if read outside the view's lifetime, once onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    private class PageChangeListener(private val fragment: StatisticFragment) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            fragment.applyTimeFrameOffset(position)
        }
    }

    /**
     * Created lazily once, so the same instance is registered and later unregistered.
     */
    private val pageChangeCallback by lazy { PageChangeListener(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentStatisticBinding.bind(view)

        val adapter = StatisticPagerAdapter(this)
        adapter.timeFrame = StatisticsFilter.TimeFrame.LAST_MONTH

        binding.apply {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
                setNavigationOnClickListener { findNavController().navigateUp() }
            }

            activityButton.setOnClickListener {
                // Pages are rebuilt only when the type actually changes, so repeated taps on the
                // selected button do nothing.
                if (adapter.statisticType !is ActivityStatisticType) {
                    adapter.statisticType = ActivityStatisticType()
                    adapter.notifyDataSetChanged()
                }
            }

            durationButton.setOnClickListener {
                if (adapter.statisticType !is DurationStatisticType) {
                    adapter.statisticType = DurationStatisticType()
                    adapter.notifyDataSetChanged()
                }
            }

            previewsTimeFrame.setOnClickListener {
                // A higher index lies further back in time, so this button moves forward through
                // the pager, bounded by the adapter's item count.
                val nextIndex = statisticPage.currentItem + 1
                val realMaxCount = adapter.itemCount
                if (nextIndex < realMaxCount) {
                    statisticPage.setCurrentItem(nextIndex, true)
                }
            }

            nextTimeFrame.setOnClickListener {
                val nextIndex = statisticPage.currentItem - 1
                // Index 0 is the current time frame, so there is no newer page to move to.
                if (nextIndex >= 0) {
                    statisticPage.setCurrentItem(nextIndex, true)
                }
            }

            statisticPage.adapter = adapter
            // Keeps three pages on each side of the current one alive.
            statisticPage.offscreenPageLimit = 3
            statisticPage.registerOnPageChangeCallback(pageChangeCallback)
            // A right-to-left layout puts page 0 on the right, so older frames lie to the left of
            // the current one.
            statisticPage.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // Sets the header for the current frame and disables the next button before any page
        // change arrives.
        applyTimeFrameOffset(0)
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView StatisticFragment")
        // The callback and adapter are detached before the binding is cleared, because the binding
        // getter throws once it is null.
        binding.statisticPage.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.statisticPage.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun applyTimeFrameOffset(offset: Int) {
        val currentTimeFrameDate = viewModel.date

        // The page index becomes a negative shift from the view model's date; for example, page 2
        // under LAST_MONTH formats the month two months before it.
        val timeframeOffset = offset * -1

        val timeFrameHeader = when (viewModel.timeFrame) {
            StatisticsFilter.TimeFrame.LAST_WEEK -> {
                val targetDate = DateUtils.add(currentTimeFrameDate, Calendar.WEEK_OF_MONTH, timeframeOffset)

                val cal = Calendar.getInstance()
                cal.time = targetDate
                // Moving to the locale's first day of the week and then adding six days gives the
                // week's bounds, and the header reads start-end using the two week formatters.
                cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
                val firstDayDate = cal.time
                val firstDay = DateUtils.startOfDay(firstDayDate)

                val cal2 = Calendar.getInstance()
                cal2.time = targetDate
                cal2.set(Calendar.DAY_OF_WEEK, cal2.firstDayOfWeek)
                cal2.add(Calendar.DAY_OF_YEAR, 6)
                val lastDayDate = cal2.time
                val lastDay = DateUtils.endOfDay(lastDayDate)

                "${viewModel.weekStartFormatter.value.format(firstDay)}-${viewModel.weekEndFormatter.value.format(lastDay)}"
            }

            StatisticsFilter.TimeFrame.LAST_4WEEKS -> {
                // This time frame has no header here, and reaching it ends with an exception.
                throw IllegalStateException("4 weeks is not supported for this filter")
            }

            StatisticsFilter.TimeFrame.LAST_MONTH -> {
                val targetDate = DateUtils.add(currentTimeFrameDate, Calendar.MONTH, timeframeOffset)
                viewModel.monthFormatter.value.format(targetDate)

            }

            StatisticsFilter.TimeFrame.LAST_YEAR -> {
                val targetDate = DateUtils.add(currentTimeFrameDate, Calendar.YEAR, timeframeOffset)
                viewModel.yearFormatter.value.format(targetDate)
            }
        }

        binding.timeFrameHeader.text = timeFrameHeader

        // The next button works only when viewing a past frame, that is, any page above 0.
        binding.nextTimeFrame.isClickable = offset > 0
        binding.nextTimeFrame.isEnabled = offset > 0
    }
}
