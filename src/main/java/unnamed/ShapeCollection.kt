package unnamed

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.PropertyValue
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection

/**
 * The map content's shapes in the style (MapLibreMapController.symbolLayers): one GeoJSON source, its points drawn by
 * [layer] (a symbol layer, labelled by the feature's "name") and its lines by a line layer under it. [properties] keeps
 * each constant layer property the controller sets, by name, so that they are set again on a new style.
 * Written from MapLibreMapController, which builds it and sets the symbol layer's overlap properties; the ids are assumed.
 */
class ShapeCollection(view: MapView, val map: MapLibreMap, style: Style) {
    val properties = LinkedHashMap<String, PropertyValue<*>>()
    val source = GeoJsonSource(SOURCE_ID)
    val layer = SymbolLayer(SYMBOL_LAYER_ID, SOURCE_ID)
        .withFilter(Expression.eq(Expression.geometryType(), Expression.literal("Point")))
        .withProperties(PropertyFactory.textField(Expression.get("name")))
    val lineLayer = LineLayer(LINE_LAYER_ID, SOURCE_ID)
        .withFilter(Expression.eq(Expression.geometryType(), Expression.literal("LineString")))
        .withProperties(PropertyFactory.lineWidth(4f), PropertyFactory.lineColor(0xFF1565C0.toInt()))
    private var features: List<Feature> = emptyList()

    init {
        addTo(style)
    }

    /** Puts the source and both layers into [style] (a new style after a style change), with the shapes held. */
    fun addTo(style: Style) {
        if (style.getSource(SOURCE_ID) == null) style.addSource(source)
        if (style.getLayer(LINE_LAYER_ID) == null) style.addLayer(lineLayer)
        if (style.getLayer(SYMBOL_LAYER_ID) == null) style.addLayer(layer)
        layer.setProperties(*properties.values.toTypedArray())
        source.setGeoJson(FeatureCollection.fromFeatures(features))
    }

    fun setFeatures(features: List<Feature>) {
        this.features = features
        source.setGeoJson(FeatureCollection.fromFeatures(features))
    }

    companion object {
        const val SOURCE_ID = "map-content"
        const val SYMBOL_LAYER_ID = "map-content-symbols"
        const val LINE_LAYER_ID = "map-content-lines"
    }
}
