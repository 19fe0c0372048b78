package unnamed

import timber.log.Timber

/** Mapping and logging steps used by suspend flow transformations. */
internal class WeatherFetchSuspend {

    /**
     * Maps a [TrackRecord]'s selected track items to [TrackItem] presentation models.
     * Returns null if there are no selected items or no path.
     */
    fun trackItemsFromRecord(
        track: TrackRecord,
        formatter: UnitFormatter
    ): TrackItemsResult? {
        // Only selected items are shown
        val itemsToShow = track.items.filter { it.selected }
            .takeIf(List<*>::isNotEmpty)
            ?: return null
        // This is checked after the selection filter, so a track with selected items but no path
        // still yields null.
        val path = track.summary.path ?: return null
        val total = totalPathLength(path)
        val items = itemsToShow.map { item ->
            val marker = item.marker
            val color = TrackColorResolver.resolveColor(marker.colorA, marker.colorB)
            // A missing weight counts as 0, and weight is scaled by the total path length, so 0.25
            // on a total of 8000 gives 2000.
            val distText = formatter.formatDistanceValue((item.weight ?: 0f) * total).toText()
            TrackItem(marker.id, marker.location, color, marker.title, marker.subtitle, distText, false)
        }
        // True when at least one item is not selected
        val showAll = track.items.any { !it.selected }
        return TrackItemsResult(items, showAll)
    }

    /**
     * Maps [Waypoint] list to [TrackItem] presentation models,
     * marking the one equal to [selected] as active.
     */
    fun waypointItems(waypoints: List<Waypoint>, selected: Waypoint?) = waypoints.map { waypoint ->
        TrackItem(
            id = waypoint.id,
            location = waypoint.location,
            color = waypoint.icon,
            title = waypoint.title,
            subtitle = waypoint.subtitle,
            distance = waypoint.distanceOnTrackFormatted,
            active = waypoint == selected
        )
    }

    /**
     * Maps [RouteSummary] to list of [Waypoint] domain models.
     * Returns an empty list when there is no route or no points.
     */
    fun routeWaypoints(route: RouteSummary?, formatter: UnitFormatter): List<Waypoint> {
        return route?.points?.map { point ->
            val marker = point.marker
            val loc = marker.location
            // Altitude text is null when the location has no altitude or the formatter returns
            // null.
            val altStr = loc.altitude?.let { formatter.formatAltitude(it.toDouble())?.toText() }
            // A missing point weight counts as 0.
            val distStr = formatter.formatDistance(route.speed * (point.weight ?: 0f)).toText()
            Waypoint(
                marker.id, marker.title, TrackColorResolver.resolveColor(marker.colorA, marker.colorB),
                marker.subtitle, loc, altStr, distStr
            )
        }.orEmpty()
    }

    /**
     * Resolves the active [WeatherType] from a [SectionsResult].
     * Returns null if no enabled type was found or it doesn't match any section entry.
     */
    fun findSectionValue(
        sections: Map<String, IntSetting>,
        entries: SectionsResult
    ): WeatherType? {
        // With no enabled type, the entries are never searched.
        val enabledType = ForecastTypeFinder.findFirstEnabledType(sections) ?: return null
        // Match by ID against the section entries
        return entries.entries.firstOrNull { it.type.id == enabledType.id }?.type
    }

    /** Logs a weather fetch failure. */
    fun logFailure(error: Throwable, location: String) {
        Timber.e(error, "Failed to read weather for location $location")
    }

    /**
     * Returns null when the result has no section. A missing tour title becomes an empty string,
     * and a missing ascent is formatted as 0.
     */
    fun toTourSection(result: WebcamResult, formatter: UnitFormatter): TourSection? {
        val section = result.section ?: return null
        val tours = section.tours.map { tour ->
            TourItem(
                id = tour.tourId,
                title = tour.title ?: "",
                subtitle = subtitleOf(tour) ?: fallbackSubtitleOf(tour),
                icon = IconResourceMap.getIconResId(tour.type),
                distance = formatter.formatDistance(tour.lengthMeters),
                ascent = formatter.formatAscent(tour.ascent ?: 0L),
            )
        }
        return TourSection(section.title, tours)
    }
}
