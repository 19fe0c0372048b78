package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class StatisticViewModel @Inject constructor(
    val tourRepository: TourRepository,
) : ViewModel() {

    var filterType: TimePeriod = TimePeriod.LAST_MONTH

    /**
     * Captured once at construction and not refreshed while this view model lives.
     */
    val date = Date()
    /**
     * Each formatter is created on first use, with the default locale at that moment.
     */
    val yearFormat by lazy(YearFormatter)
    val monthFormat by lazy(MonthYearFormatter)
    // Assumed pairing with the week title's end and start (the main screen's names; the older copy named them by pattern).
    val monthDayFormat by lazy(DayMonthYearFormatter)
    val weekDayFormat by lazy(DayFormatter)
}
