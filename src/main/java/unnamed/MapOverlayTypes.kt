// Written for the graph's map style repository (ServiceFactory.mapStyleRepository): no file of the tree says which
// overlay types the app supports, so it supports each type MapStyleRepository lists (WeatherType's).
package unnamed

object MapOverlayTypes {
    @JvmStatic
    fun allSupported() = SupportedStaticOverlays(WeatherType.entries.map { it.value }.toSet())
}
