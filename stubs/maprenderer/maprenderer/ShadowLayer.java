// Stand-in for the native side of MapLibre's style layers (part of the map renderer stand-in, see
// MapRendererShadows): a layer keeps its id, source, filter and the layout and paint properties set on it in memory,
// and gets a handle (its native pointer) by which the map peer (ShadowNativeMapView) finds it when it is added.
package maprenderer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import org.maplibre.android.style.layers.Layer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The native initialize of each layer subclass goes through initializeLayer, which hands out the
 * next handle, writes it into Layer's nativePtr and registers the layer in the shared table that
 * the map peer reads on add. Layout and paint properties share one map.
 */
@Implements(value = Layer.class, isInAndroidSdk = false)
public class ShadowLayer {
    static final AtomicLong handles = new AtomicLong();
    static final Map<Long, Layer> byHandle = new HashMap<>();

    @RealObject protected Layer realLayer;
    public String id;
    public String sourceId;
    public Object[] filter;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    protected void initializeLayer(String layerId, String source) {
        id = layerId;
        sourceId = source;
        long handle = handles.incrementAndGet();
        ReflectionHelpers.setField(Layer.class, realLayer, "nativePtr", handle);
        synchronized (byHandle) {
            byHandle.put(handle, realLayer);
        }
    }

    static Layer find(long handle) {
        synchronized (byHandle) {
            return byHandle.get(handle);
        }
    }

    @Implementation
    protected String nativeGetId() {
        return id;
    }

    @Implementation
    protected String nativeGetSourceId() {
        return sourceId;
    }

    @Implementation
    protected void nativeSetLayoutProperty(String name, Object value) {
        properties.put(name, value);
    }

    @Implementation
    protected void nativeSetPaintProperty(String name, Object value) {
        properties.put(name, value);
    }

    @Implementation
    protected Object nativeGetVisibility() {
        Object visibility = properties.get("visibility");
        return visibility != null ? visibility : "visible";
    }

    @Implementation
    protected void nativeSetFilter(Object[] value) {
        // The filter is only stored. Unlike MapLibre, which applies it when rendering, the map
        // peer's feature query ignores it.
        filter = value;
    }

    @Implements(value = org.maplibre.android.style.layers.SymbolLayer.class, isInAndroidSdk = false)
    public static class Symbol extends ShadowLayer {
        @Implementation
        protected void initialize(String layerId, String source) {
            initializeLayer(layerId, source);
        }
    }

    @Implements(value = org.maplibre.android.style.layers.LineLayer.class, isInAndroidSdk = false)
    public static class Line extends ShadowLayer {
        @Implementation
        protected void initialize(String layerId, String source) {
            initializeLayer(layerId, source);
        }
    }

    @Implements(value = org.maplibre.android.style.layers.FillLayer.class, isInAndroidSdk = false)
    public static class Fill extends ShadowLayer {
        @Implementation
        protected void initialize(String layerId, String source) {
            initializeLayer(layerId, source);
        }
    }

    @Implements(value = org.maplibre.android.style.layers.CircleLayer.class, isInAndroidSdk = false)
    public static class Circle extends ShadowLayer {
        @Implementation
        protected void initialize(String layerId, String source) {
            initializeLayer(layerId, source);
        }
    }

    @Implements(value = org.maplibre.android.style.layers.RasterLayer.class, isInAndroidSdk = false)
    public static class Raster extends ShadowLayer {
        @Implementation
        protected void initialize(String layerId, String source) {
            initializeLayer(layerId, source);
        }
    }

    @Implements(value = org.maplibre.android.style.layers.BackgroundLayer.class, isInAndroidSdk = false)
    public static class Background extends ShadowLayer {
        @Implementation
        protected void initialize(String layerId) {
            initializeLayer(layerId, null);
        }
    }
}
