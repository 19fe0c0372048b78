// Written from its caller (GpxImportCoroutine): a track statistic as the import list shows it.
package unnamed

/** The statistic in the formatter's units; null for a statistic the list doesn't show. */
fun TrackStatistic.format(formatter: UnitFormatter): FormattedValue? = when (this) {
    is DistanceValue -> formatter.formatDistance(meters)
    is AscentLength -> formatter.formatAscent(meters)
    is DescentLength -> formatter.formatAscent(meters)
    else -> null
}
