/*
 * Formatted statistic values with comparison data. EMPTY holds blank values, no percentage, no
 * entries and increase true.
 */
package unnamed

data class StatisticResult(val value: FormattedValue, val comparisonValue: FormattedValue, val differenceValue: FormattedValue, val differencePercentage: FormattedValue?, val statisticValues: List<Any?>, val increase: Boolean) {
  companion object {
    @JvmField
    val EMPTY: StatisticResult = StatisticResult(FormattedValue("", ""), FormattedValue("", ""), FormattedValue("", ""), null, emptyList(), true)
  }
}
