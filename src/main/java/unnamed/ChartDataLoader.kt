/*
 * Builds a two-period comparison chart by fetching activity samples for the period containing
 * startTime and for the period just before it. It splits each sample set into time buckets and
 * sums each bucket into a paired bar. It then highlights one bar and returns formatted totals with
 * the percentage change. load() runs the whole sequence, with AppDataHub supplying period bounds,
 * queries, the API client, category cache, date formatters and value formatting.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import androidx.datastore.preferences.core.Preferences

/**
 * startTime is the reference instant in milliseconds; filter and sportCode only shape the queries,
 * while tourParams also drives value formatting and the bar click actions.
 */
class ChartDataLoader(
    private val startTime: Long,
    private val repository: AppDataHub,
    private val period: TimePeriod,
    private val filter: TourFilter?,
    private val tourParams: ChartParams,
    private val sportCode: String
) {
    suspend fun load(): StatisticResult? {
        val apiClient = repository.context as PolymorphicWrapper
        val now = Date(startTime)
        val currentStart = AppDataHub.getPeriodStartMillis(now, period)
        val currentEnd = AppDataHub.getPeriodEndMillis(now, period)
        // One millisecond before currentStart lies inside the previous period, so its bounds are
        // that period's; for a period starting at midnight this is 23:59:59.999 the evening
        // before.
        val dayBeforeStart = Date(currentStart - 1)
        val previousStart = AppDataHub.getPeriodStartMillis(dayBeforeStart, period)
        val previousEnd = AppDataHub.getPeriodEndMillis(dayBeforeStart, period)

        // The filter becomes a query clause: no filter gives null, a category expands to "
        // tourTypeId IN (3,7)" from its types (null if the category id is not cached), and a
        // single type gives " tourTypeId = 5".
        val selectedTypeFilter = when (val f = filter) {
            null -> null
            is TimestampHolder -> {
                val sportCategories = (repository.cache as FormatterProvider).categories()
                val selectedCategory = sportCategories.find { it.categoryId == f.categoryId }
                val typeIds = selectedCategory?.types?.joinToString(
                    separator = ",",
                    prefix = " tourTypeId IN (",
                    postfix = ")",
                ) { it.toString() }
                typeIds
            }

            is DurationHolder -> {
                (" tourTypeId = " + f.tourTypeId)
            }

            else -> {
                Unreachable.throwUnsupported()
                return null
            }
        }

        val versionCode = tourParams.key
        val currentQuery = AppDataHub.buildUserActivityQuery(tourParams, currentStart, currentEnd, sportCode, selectedTypeFilter)
        val currentResponse = apiClient.fetchAsync(currentQuery, versionCode)

        val previousQuery = AppDataHub.buildUserActivityQuery(tourParams, previousStart, previousEnd, sportCode, selectedTypeFilter)
        val previousResponse = apiClient.fetchAsync(previousQuery, versionCode)

        // Ordinal 0 selects weekly labels and 3 monthly ones; ordinals 1 and 2 take the third
        // label style, and anything above 3 ends with null after both fetches have already run.
        val isWeekly = period.ordinal == 0
        val isMonthly = period.ordinal == 3
        if (period.ordinal > 3) {
            Unreachable.throwUnsupported()
            return null
        }
        // Only ordinal 3 uses monthly ranges; ordinals 0 to 2 all use buildSemiannualRanges.
        val currentRanges = if (isMonthly) {
            SharedHelpers.buildMonthlyRanges(currentStart, currentEnd)
        } else {
            SharedHelpers.buildSemiannualRanges(currentStart, currentEnd)
        }

        val previousRanges = if (isMonthly) {
            SharedHelpers.buildMonthlyRanges(previousStart, previousEnd)
        } else {
            SharedHelpers.buildSemiannualRanges(previousStart, previousEnd)
        }

        val currentBuckets = ArrayList<List<Sample>>()
        val previousBuckets = ArrayList<List<Sample>>()
        for (range in currentRanges) {
            // Sample time is in seconds, and it is scaled to milliseconds. The window includes
            // the start and excludes the end, so a range of 1000..2000 ms keeps 1000..1999.
            currentBuckets.add(currentResponse.filter { it.time * 1000L in range.start..<range.end })
        }
        for (range in previousRanges) {
            previousBuckets.add(previousResponse.filter { it.time * 1000L in range.start..<range.end })
        }

        val entries = ArrayList<GraphDataPoint>()
        val currentSize = currentBuckets.size
        val previousSize = previousBuckets.size
        val maxSize = maxOf(currentSize, previousSize)

        // Buckets pair by index; when one period has fewer buckets its missing side counts as
        // empty, so a bar can show a value against zero.
        for (i in 0..<maxSize) {
            val currentSamples = if (i < currentSize) currentBuckets[i] else ArrayList()
            val previousSamples = if (i < previousSize) previousBuckets[i] else ArrayList()
            // The date comes from the current period's range wherever one exists; only indexes
            // beyond it fall back, e.g. with 4 current and 5 previous buckets, index 4 uses
            // previousRanges[4].
            val bucketDate = if (currentSize >= previousSize) Date(currentRanges[i].start) else Date(if (i < currentSize) currentRanges[i].start else previousRanges[i].start)
            val currentValue = currentSamples.sumOf { it.value }.toFloat()
            val previousValue = previousSamples.sumOf { it.value }.toFloat()

            val cal2 = Calendar.getInstance()
            cal2.time = bucketDate
            val isSaturday = cal2.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
            val flags = if (isWeekly) {
                val dayOfMonth = Calendar.getInstance().apply { time = bucketDate }.get(Calendar.DAY_OF_MONTH)
                GraphTimeValue(
                    number = dayOfMonth,
                    label = (repository.delegate as Lazy<SimpleDateFormat>).value.format(bucketDate),
                    showLabel = true,
                    isFirstOrLast = isSaturday,
                    isThis = false,
                    onBarClick = StatsAction(repository, tourParams, 0)
                )
            } else if (isMonthly) {
                // Calendar.MONTH is zero-based, so January yields 0.
                val month = Calendar.getInstance().apply { time = bucketDate }.get(Calendar.MONTH)
                GraphTimeValue(
                    number = month,
                    label = (repository.listeners as Lazy<SimpleDateFormat>).value.format(bucketDate),
                    isFirstOrLast = false,
                    showLabel = true,
                    isThis = false,
                    onBarClick = StatsAction(repository, tourParams, 1)
                )
            } else {
                // These bars label only Mondays, mark Saturdays as first or last, and flag today
                // by comparing against the device clock rather than startTime.
                val dayOfWeek = Calendar.getInstance().apply { time = bucketDate }.get(Calendar.DAY_OF_WEEK)
                val dayOfMonth = Calendar.getInstance().apply { time = bucketDate }.get(Calendar.DAY_OF_MONTH)
                GraphTimeValue(
                    number = dayOfMonth,
                    label = null,
                    showLabel = dayOfWeek == Calendar.MONDAY,
                    isFirstOrLast = dayOfWeek == Calendar.SATURDAY,
                    isThis = dayKey(bucketDate) == dayKey(Date()),
                    onBarClick = StatsAction(repository, tourParams, 2)
                )
            }
            entries.add(GraphDataPoint(currentValue, previousValue, flags))
        }

        // maxByOrNull returns the first index holding the largest value, so ties pick the earliest
        // bar.
        val bestIndex = entries.indices.maxByOrNull { entries[it].value } ?: -1
        val worstIndex = entries.indices.maxByOrNull { entries[it].compareValue } ?: -1
        // Only one bar is highlighted: the top current bar if it beats the top previous bar,
        // otherwise the top previous one; with both maxima at 12, the previous-period index wins.
        if (entries[bestIndex].value > entries[worstIndex].compareValue) {
            entries[bestIndex].flags.highlighted = true
        } else {
            entries[worstIndex].flags.highlighted = true
        }

        var currentTotal = 0.0
        var previousTotal = 0.0
        for (entry in entries) {
            currentTotal += entry.value
            previousTotal += entry.compareValue
        }

        // No percentage is given when the previous total is zero, avoiding division by zero;
        // otherwise toInt truncates toward zero, so 130 against 120 gives "8" and 90 against 120
        // gives "-25".
        val changePercent = if (previousTotal == 0.0) {
            null
        } else {
            (repository.preferences as PreferencesSource).state().value as Preferences
            FormattedValue(((currentTotal / previousTotal - 1) * 100).toInt().toString(), "%")
        }
        val delta = currentTotal - previousTotal
        // averageFormatted carries the previous-period total, delta can be negative, and equal
        // totals count as a positive change.
        return StatisticResult(
            currentFormatted = repository.formatValue(tourParams, currentTotal),
            averageFormatted = repository.formatValue(tourParams, previousTotal),
            deltaFormatted = repository.formatValue(tourParams, delta),
            changePercent = changePercent,
            entries = entries,
            isPositiveChange = currentTotal >= previousTotal
        )
    }
}
