package com.brinefen.tour.common.domain.tracking.events

/**
 * Identifiers are independent of names and may differ in form.
 */
enum class `UsageTrackingEventActivity$Source`(val identifier: String) {
    LIST("list"),
    /**
     * The identifier is singular although the constant name is plural.
     */
    NOTIFICATIONS("notification"),
    TRACKING("tracking"),
    LIVE_TRACKING("live_tracking"),
    LAST_ACTIVITY("last_activity"),
    FAVORITES("favorites"),
    REFERENCE("reference"),
    LINK("link"),
    POI("poi"),
    TOUR_DETAILS("tour_details"),
    STORY("story"),
    DISCOVER("discover"),
    RESTORE("restore"),
    GEO_OBJECT("geo_object"),
    HEATMAP("heatmap"),
}
