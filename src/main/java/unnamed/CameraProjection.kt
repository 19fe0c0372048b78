// Written from its one implementer (MapProjection, which overrides these five getters).
package unnamed

/** The map camera's projection: centre, zoom, bearing, pitch and the visible bounds. */
interface CameraProjection {
    val pitch: Double
    val zoom: Double
    val bearing: Double
    val center: GeoLocation
    val bounds: BoundsPadding
}
