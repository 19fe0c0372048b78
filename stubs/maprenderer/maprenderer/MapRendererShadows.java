// Stand-in for MapLibre's native renderer and map peer (libmaplibre.so), which can't load under Robolectric (the
// host); compiled only for tests (a test source root in pom.xml), never into the app, where the real library loads.
// Robolectric finds this provider through META-INF/services (src/test/resources): it instruments MapLibre's classes,
// so their native methods answer defaults, and hands the ones that hold state to the shadows beside it (the map
// peer, the renderer, layers and sources). MapLibre's own Java (MapView, MapLibreMap, Style, gestures, projection)
// runs on them.
package maprenderer;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import org.robolectric.internal.ShadowProvider;

public final class MapRendererShadows implements ShadowProvider {
    @Override
    public void reset(org.robolectric.internal.ClassTracker tracker) {
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[] {"org.maplibre.android"};
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Arrays.asList(
            entry("org.maplibre.android.maps.NativeMapView", ShadowNativeMapView.class),
            entry("org.maplibre.android.maps.renderer.MapRenderer", ShadowMapRenderer.class),
            entry("org.maplibre.android.style.layers.Layer", ShadowLayer.class),
            entry("org.maplibre.android.style.layers.SymbolLayer", ShadowLayer.Symbol.class),
            entry("org.maplibre.android.style.layers.LineLayer", ShadowLayer.Line.class),
            entry("org.maplibre.android.style.layers.FillLayer", ShadowLayer.Fill.class),
            entry("org.maplibre.android.style.layers.CircleLayer", ShadowLayer.Circle.class),
            entry("org.maplibre.android.style.layers.RasterLayer", ShadowLayer.Raster.class),
            entry("org.maplibre.android.style.layers.BackgroundLayer", ShadowLayer.Background.class),
            entry("org.maplibre.android.style.sources.Source", ShadowSource.class),
            entry("org.maplibre.android.style.sources.GeoJsonSource", ShadowSource.GeoJson.class));
    }

    private static Map.Entry<String, String> entry(String className, Class<?> shadow) {
        return new AbstractMap.SimpleEntry<>(className, shadow.getName());
    }
}
