package com.brinefen.tour.screen.statistic

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import stats.StatsGraphRepository
import tours.TourRepository

@HiltViewModel
class StatisticViewModel @Inject constructor(
    val tourRepository: TourRepository,
) : ViewModel() {

    var selectedRange: StatsGraphRepository.TimeRange = StatsGraphRepository.TimeRange.LAST_MONTH

    /**
     * Captured once at construction and not refreshed while this view model lives.
     */
    val now = Date()
    /**
     * Each formatter is created on first use, with the default locale at that moment.
     */
    val yearFormatter by lazy(YearFormatter)
    val monthYearFormatter by lazy(MonthYearFormatter)
    val dayMonthYearFormatter by lazy(DayMonthYearFormatter)
    val dayFormatter by lazy(DayFormatter)
}
