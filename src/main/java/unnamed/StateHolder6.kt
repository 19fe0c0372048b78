/*
 * An items source that also exposes its id resolver, track data and planner.
 */
package unnamed

interface StateHolder6 : ItemsSource {
    fun getConfig(): ItemIdResolver
    fun getTrackData(): TrackDataSource
    fun getPlanner(): PlannerType
}
