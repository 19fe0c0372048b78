/*
 * Fetches track segments from a source, either by point or by coordinates.
 */
package unnamed

interface TrackFetcher {

    suspend fun fetchSegment(source: TrackSource, point: LocationCoordinate3DImpl): Any?

    suspend fun fetchSegmentInBounds(source: TrackSource, latitude: Double, longitude: Double): Any?

}
