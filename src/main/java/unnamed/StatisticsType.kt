// Written from its callers (UserProfileFragment's statistics summary, its grouped selector and the colours of its graph):
// the figure the dashboard's statistics show, in the selector's order (distance, ascent, duration: the older profile's
// selector items and stat types in that order; the selector's index is the ordinal).
package unnamed

enum class StatisticsType {
    DISTANCE,
    ASCENT,
    DURATION,
}
