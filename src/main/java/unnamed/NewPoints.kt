/*
 * Wraps a list of track points as a TrackPointsSource.
 */
package unnamed

data class NewPoints(val trackPoints: List<TrackPoint>) : TrackPointsSource
