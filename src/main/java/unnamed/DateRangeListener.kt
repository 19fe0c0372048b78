/*
 * Callback contract for pushing a start/end date range, a search term with an activity filter, and
 * a sort order to a listener.
 */
package unnamed

import java.time.ZonedDateTime

interface DateRangeListener {

    fun setStartDate(date: ZonedDateTime)

    fun clearDates()

    fun setEndDate(date: ZonedDateTime)

    fun applyFilter(searchTerm: String, activityFilter: ActivityFilter)

    fun setSortOrder(sortOrder: InAppInteraction)
}
