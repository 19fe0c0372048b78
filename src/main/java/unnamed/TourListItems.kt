/*
 * Maps a TourSummary to a list row's TourSummaryItem, formatting distance and altitude with the
 * given formatter.
 */
package unnamed

object TourListItems {
        @JvmStatic
        fun toTourListItem(tour: TourSummary, formatter: UnitFormatter, textContext: TourTextContext): TourSummaryItem {
            val id = tour.id
            val typeIcon = TourTypeIcons.iconFor(tour.typeId)
            val title = tour.title
            val distance = formatter.formatDistance(tour.distance)
            val altitude = formatter.formatAltitude(tour.altitude)
            // A subtitle the tour carries itself wins; only when it is null is one built from the
            // tour and the text context.
            var subtitle = TourTexts.explicitSubtitle(tour)
            if (subtitle == null) {
                subtitle = TourTexts.buildSubtitle(tour, textContext).toString()
            }
            return TourSummaryItem(id, typeIcon, title, distance, altitude, subtitle)
        }
}
