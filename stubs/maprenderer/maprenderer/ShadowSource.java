// Stand-in for the native side of MapLibre's style sources (part of the map renderer stand-in, see
// MapRendererShadows): a source keeps its id, and a GeoJSON source the features last set on it, in memory.
package maprenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Geometry;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = Source.class, isInAndroidSdk = false)
public class ShadowSource {
    @RealObject protected Source realSource;
    public String id;

    @Implementation
    protected String nativeGetId() {
        return id;
    }

    @Implements(value = org.maplibre.android.style.sources.GeoJsonSource.class, isInAndroidSdk = false)
    public static class GeoJson extends ShadowSource {
        public volatile List<Feature> features = Collections.emptyList();

        /**
         * Options are ignored here, unlike MapLibre, which applies them to the source.
         */
        @Implementation
        protected void initialize(String sourceId, Object options) {
            id = sourceId;
            ReflectionHelpers.setField(Source.class, realSource, "nativePtr", ShadowLayer.handles.incrementAndGet());
        }

        @Implementation
        protected void nativeSetFeatureCollection(FeatureCollection collection) {
            features = collection.features() == null ? Collections.emptyList() : new ArrayList<>(collection.features());
        }

        @Implementation
        protected void nativeSetFeature(Feature feature) {
            features = Collections.singletonList(feature);
        }

        @Implementation
        protected void nativeSetGeometry(Geometry geometry) {
            features = Collections.singletonList(Feature.fromGeometry(geometry));
        }

        @Implementation
        protected void nativeSetGeoJsonString(String json) {
            features = new ArrayList<>(FeatureCollection.fromJson(json).features());
        }

        /**
         * The filter is ignored and all features last set are returned, unlike MapLibre, which
         * returns only the matching ones.
         */
        @Implementation
        protected Feature[] querySourceFeatures(Object[] filter) {
            return features.toArray(new Feature[0]);
        }
    }
}
