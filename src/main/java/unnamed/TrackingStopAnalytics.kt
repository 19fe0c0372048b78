/*
 * Builds the "tracking_stop" analytics event from four untyped slots that a caller must fill
 * before either method runs. The slots are cast on use: first to ActivityTypeRegistry, second to
 * TrackingSession, third to TrackingStatsSource and fourth to NavigationAnalyticsSource, so an
 * unfilled slot makes the cast throw. getAnalyticsParams gives the device, activity type and
 * navigation reference fields. buildTrackingStopEvent adds the stop reason and whichever
 * statistics it finds in the current stats set, then merges the two maps.
 */
package unnamed

/** Split out of TrackStore (a generated name shared by several roles): Builds the tracking analytics parameters and the "tracking_stop" event (first: activity types, second: the session, third: the stats, fourth: the navigation source). */
class TrackingStopAnalytics {

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    fun getAnalyticsParams(): Map<String, String> {
        // The current activity's id is read as any Number and widened to Long to key the
        // registry's types map; an id the map lacks gives the type "unknown".
        val activityId = ((second as TrackingSession).currentActivity().id.value as Number).toLong()
        val activityType = (first as ActivityTypeRegistry).types()[activityId]
        val type = activityType?.key ?: "unknown"
        val base = mapOf("device" to "phone", "activity_type" to type)
        val source = fourth as NavigationAnalyticsSource
        // No reference gives the text "null"; a holder of a type not listed below throws instead
        // of falling back.
        val reference = source.navigation.currentReference().value as RouteHolder?
        val referenceName = when (reference) {
            null -> "null"
            is ActivityReference -> "activity"
            is PlanningReference -> "planning"
            is TourReference -> "tour"
            else -> throw NoWhenBranchMatchedException()
        }
        val favoriteStatus = source.favorites.status.value as FavoriteSnapshot?
        // the favourite flag only counts when it belongs to the current reference
        val isFavorite = if (favoriteStatus?.reference == reference && favoriteStatus != null) favoriteStatus.isFavorite else null
        // The three-way flag becomes the strings "yes", "no" or "null", so the parameter is
        // present in every event.
        val favorite = when (isFavorite) {
            true -> "yes"
            false -> "no"
            else -> "null"
        }
        return base + mapOf(
            "navigation_reference" to referenceName,
            "navigation_reference_is_favorite" to favorite
        )
    }

    public fun buildTrackingStopEvent(stopInfo: TrackingStopInfo): AnalyticsEvent {
        val stats = (third as TrackingStatsSource).statsFlow().value as Set<*>
        // The set may change while it is searched; a failed search counts as a missing value.
        val distanceStat = try {
            stats.firstOrNull { it is DistanceStat } as DistanceStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        // Distance is passed on as stored, while ascent, descent and heights go through
        // Quantities.roundedValue first.
        val distance: Number? = distanceStat?.value
        val ascentStat = try {
            stats.firstOrNull { it is AscentStat } as AscentStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        val ascent: Number? = if (ascentStat != null) Quantities.roundedValue(ascentStat.value) else null
        val descentStat = try {
            stats.firstOrNull { it is DescentStat } as DescentStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        val descent: Number? = if (descentStat != null) Quantities.roundedValue(descentStat.value) else null
        val durationStat = try {
            stats.firstOrNull { it is DurationStat } as DurationStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        // The duration is turned into minutes from its total seconds divided by 60.
        val minutes: Number? = if (durationStat != null) Quantities.totalSeconds(durationStat.value) / 60 else null
        val maxHeightStat = try {
            stats.firstOrNull { it is MaxHeightStat } as MaxHeightStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        val maxHeight: Number? = if (maxHeightStat != null) Quantities.roundedValue(maxHeightStat.value) else null
        val minHeightStat = try {
            stats.firstOrNull { it is MinHeightStat } as MinHeightStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        val minHeight: Number? = if (minHeightStat != null) Quantities.roundedValue(minHeightStat.value) else null
        val params = getAnalyticsParams()
        // A statistic missing from the set, or lost to a concurrent change, leaves its key out of
        // the map rather than adding a null.
        val extras = buildMap<String, Any> {
            put("reason", stopInfo.reason)
            if (distance != null) {
                // toInt drops any fraction, so a value of 2.9 is sent as 2.
                put("distance", distance.toInt())
            }
            if (ascent != null) {
                put("ascent", ascent.toInt())
            }
            if (descent != null) {
                put("descent", descent.toInt())
            }
            if (minutes != null) {
                put("minutes", minutes.toInt())
            }
            if (maxHeight != null) {
                put("max_height", maxHeight.toInt())
            }
            if (minHeight != null) {
                put("min_height", minHeight.toInt())
            }
        }
        // The two maps have no key in common, so the merge keeps every entry from both.
        return AnalyticsEvent("tracking_stop" , params + extras)

    }
}
