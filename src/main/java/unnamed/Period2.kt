// Written from its callers (StatisticFragmentPage's ARG_STATISTIC_TYPE and its row titles by ordinal; DateRangeAdapter):
// the period a statistics page sums, in the order of the page's titles.
package unnamed

enum class Period2 {
    LAST_30_DAYS,
    CALENDAR_YEAR,
    LAST_YEAR,
    TOTAL,
}
