/*
 * Holds the string vocabularies for tour usage-tracking events. Each enum pairs a constant with a
 * lowercase identifier string, and the abstract TourSource lets other classes supply their own
 * identifier.
 */
package com.brinefen.tour.common.domain.tracking.events

import androidx.annotation.Keep

class UsageTrackingEventTour {
    abstract class TourSource(val identifier: String)

    @Keep
    enum class GeoObjectSource(val identifier: String) {
        DETAIL_VIEW("detail_view"),
        DISCOVER("discover"),
        GEO_OBJECT("geo_object"),
        MAP("map"),
        PEAK_FINDER("peak_finder"),
        PEAK_LOG("peak_log"),
        WAYPOINTS("waypoints"),
    }

    @Keep
    enum class TourRatingSource(val identifier: String) {
        AFTER_TRACKING("after_tracking"),
        MY_RATINGS("my_ratings"),
        MATCHED_ACTIVITY("matched_activity"),
        TOUR_DETAIL("tour_detail"),
    }

    @Keep
    enum class CreationSource(val identifier: String) {
        GPX("gpx"),
        ACTIVITY("activity"),
        PLANNING("planning"),
    }

    @Keep
    enum class TourRatingEditorMode(val identifier: String) {
        CREATE("create"),
        EDIT("edit"),
    }

    @Keep
    enum class TourRatingNotShownReason(val identifier: String) {
        ALREADY_RATED("already_rated"),
        REMOTE_CONFIG("remote_config"),
        TOUR_PRIVATE("tour_private"),
    }

    @Keep
    enum class Type(val identifier: String) {
        OSM("osm"),
    }
}
