// Stand-in for MapLibre's native map peer (the C++ map behind NativeMapView; part of the map renderer stand-in, see
// MapRendererShadows). It keeps in memory what the native map holds: the view size, the camera (centre, zoom,
// bearing, pitch), the style's URL or JSON and its layers and sources; it projects with plain Web Mercator (512-pixel
// tiles, centre of the view at the camera's target; bearing, pitch and padding are not applied to the projection), so a
// tap on the view resolves to a coordinate; it answers rendered-feature queries from the GeoJSON sources' features
// whose coordinates fall in the box; and it reports a set style as loaded and a finished camera animation, as the
// native map does. It draws nothing: no tiles are fetched or rendered.
package maprenderer;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiPoint;
import org.maplibre.geojson.Point;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Every camera setter goes through setCamera. Pixel conversions, visible bounds, fitting and
 * feature queries all project with the same Mercator pair against the stored camera and view size.
 * Layers arrive as handles that ShadowLayer's table resolves; sources arrive as objects. The
 * callbacks the native map would fire are posted to the main looper, so they run only when that
 * looper next runs, after the call has returned.
 */
@Implements(className = "org.maplibre.android.maps.NativeMapView", isInAndroidSdk = false)
public class ShadowNativeMapView {
    private static final double TILE_SIZE = 512.0;

    @RealObject private Object realMap;

    public int width;
    public int height;
    public double latitude;
    public double longitude;
    public double zoom;
    public double bearing;
    public double pitch;
    public double minZoom = 0.0;
    public double maxZoom = 25.5;
    public String styleUrl;
    public String styleJson;
    public final List<Layer> layers = new ArrayList<>();
    public final List<Source> sources = new ArrayList<>();

    private void post(String callback, ClassParameter<?>... arguments) {
        new Handler(Looper.getMainLooper()).post(() -> ReflectionHelpers.callInstanceMethod(realMap, callback, arguments));
    }

    @Implementation
    protected void nativeResizeView(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // A new style starts empty; the builder's sources and layers are added by Style once it has loaded.
    private void loadStyle() {
        layers.clear();
        sources.clear();
        post("onDidFinishLoadingStyle");
        post("onDidFinishLoadingMap");
    }

    @Implementation
    protected void nativeSetStyleUrl(String url) {
        styleUrl = url;
        styleJson = null;
        loadStyle();
    }

    @Implementation
    protected String nativeGetStyleUrl() {
        return styleUrl;
    }

    @Implementation
    protected void nativeSetStyleJson(String json) {
        styleJson = json;
        styleUrl = null;
        loadStyle();
    }

    @Implementation
    protected String nativeGetStyleJson() {
        return styleJson;
    }

    // The camera. A NaN value leaves that part as it is, as does a bearing or pitch of -1 (a CameraPosition's "unchanged").
    private void setCamera(double bearing, double latitude, double longitude, double pitch, double zoom) {
        if (bearing == -1) bearing = Double.NaN;
        if (pitch == -1) pitch = Double.NaN;
        if (!Double.isNaN(bearing)) this.bearing = bearing;
        if (!Double.isNaN(latitude)) this.latitude = latitude;
        if (!Double.isNaN(longitude)) this.longitude = longitude;
        if (!Double.isNaN(pitch)) this.pitch = pitch;
        if (!Double.isNaN(zoom)) this.zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    @Implementation
    protected void nativeJumpTo(double bearing, double latitude, double longitude, double pitch, double zoom, double[] padding) {
        setCamera(bearing, latitude, longitude, pitch, zoom);
    }

    /**
     * Unlike MapLibre, which animates over the duration, this sets the camera at once; the change
     * is then reported as animated through a posted callback.
     */
    @Implementation
    protected void nativeEaseTo(double bearing, double latitude, double longitude, long duration, double pitch, double zoom,
                                double[] padding, boolean easing) {
        setCamera(bearing, latitude, longitude, pitch, zoom);
        post("onCameraDidChange", ClassParameter.from(boolean.class, true));
    }

    @Implementation
    protected void nativeFlyTo(double bearing, double latitude, double longitude, long duration, double pitch, double zoom,
                               double[] padding) {
        setCamera(bearing, latitude, longitude, pitch, zoom);
        post("onCameraDidChange", ClassParameter.from(boolean.class, true));
    }

    @Implementation
    protected CameraPosition nativeGetCameraPosition() {
        // The padding always comes back as zeros, since this peer keeps none, whereas MapLibre
        // reports the padding in effect.
        return new CameraPosition(new LatLng(latitude, longitude), zoom, pitch, bearing, new double[] {0, 0, 0, 0});
    }

    @Implementation
    protected void nativeMoveBy(double dx, double dy, long duration) {
        double[] center = project(latitude, longitude, zoom);
        LatLng moved = unproject(center[0] - dx, center[1] - dy, zoom);
        setCamera(Double.NaN, moved.getLatitude(), moved.getLongitude(), Double.NaN, Double.NaN);
    }

    @Implementation
    protected void nativeSetLatLng(double latitude, double longitude, double[] padding, long duration) {
        setCamera(Double.NaN, latitude, longitude, Double.NaN, Double.NaN);
    }

    @Implementation
    protected LatLng nativeGetLatLng() {
        return new LatLng(latitude, longitude);
    }

    @Implementation
    protected void nativeSetZoom(double zoom, double cx, double cy, long duration) {
        setCamera(Double.NaN, Double.NaN, Double.NaN, Double.NaN, zoom);
    }

    @Implementation
    protected double nativeGetZoom() {
        return zoom;
    }

    @Implementation
    protected void nativeSetMinZoom(double zoom) {
        minZoom = zoom;
    }

    @Implementation
    protected double nativeGetMinZoom() {
        return minZoom;
    }

    @Implementation
    protected void nativeSetMaxZoom(double zoom) {
        maxZoom = zoom;
    }

    @Implementation
    protected double nativeGetMaxZoom() {
        return maxZoom;
    }

    @Implementation
    protected void nativeSetBearing(double degrees, long duration) {
        setCamera(degrees, Double.NaN, Double.NaN, Double.NaN, Double.NaN);
    }

    @Implementation
    protected void nativeSetBearingXY(double degrees, double cx, double cy, long duration) {
        setCamera(degrees, Double.NaN, Double.NaN, Double.NaN, Double.NaN);
    }

    @Implementation
    protected double nativeGetBearing() {
        return bearing;
    }

    @Implementation
    protected void nativeSetPitch(double pitch, long duration) {
        setCamera(Double.NaN, Double.NaN, Double.NaN, pitch, Double.NaN);
    }

    @Implementation
    protected double nativeGetPitch() {
        return pitch;
    }

    // Web Mercator: world pixel coordinates at a zoom, and back.
    static double[] project(double latitude, double longitude, double zoom) {
        double world = TILE_SIZE * Math.pow(2, zoom);
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        double x = (longitude + 180.0) / 360.0 * world;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new double[] {x, y};
    }

    static LatLng unproject(double x, double y, double zoom) {
        double world = TILE_SIZE * Math.pow(2, zoom);
        double longitude = x / world * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new LatLng(latitude, longitude);
    }

    @Implementation
    protected LatLng nativeLatLngForPixel(float x, float y) {
        double[] center = project(latitude, longitude, zoom);
        return unproject(center[0] + x - width / 2.0, center[1] + y - height / 2.0, zoom);
    }

    @Implementation
    protected PointF nativePixelForLatLng(double latitude, double longitude) {
        double[] center = project(this.latitude, this.longitude, zoom);
        double[] point = project(latitude, longitude, zoom);
        return new PointF((float) (point[0] - center[0] + width / 2.0), (float) (point[1] - center[1] + height / 2.0));
    }

    @Implementation
    protected void nativeGetVisibleCoordinateBounds(double[] output) {
        LatLng topLeft = nativeLatLngForPixel(0, 0);
        LatLng bottomRight = nativeLatLngForPixel(width, height);
        output[0] = topLeft.getLatitude();
        output[1] = bottomRight.getLongitude();
        output[2] = bottomRight.getLatitude();
        output[3] = topLeft.getLongitude();
    }

    @Implementation
    protected double nativeGetMetersPerPixelAtLatitude(double latitude, double zoom) {
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * 6378137.0 / (TILE_SIZE * Math.pow(2, zoom));
    }

    // The camera that shows the bounds in the view less the padding.
    @Implementation
    protected CameraPosition nativeGetCameraForLatLngBounds(LatLngBounds bounds, double top, double left, double bottom,
                                                            double right, double bearing, double tilt) {
        // The zoom fits the bounds' unrotated box, whereas MapLibre fits the box as turned by the
        // bearing and tilt passed in.
        double[] northWest = project(bounds.getLatNorth(), bounds.getLonWest(), 0);
        double[] southEast = project(bounds.getLatSouth(), bounds.getLonEast(), 0);
        double spanX = Math.max(Math.abs(southEast[0] - northWest[0]), 1e-9);
        double spanY = Math.max(Math.abs(southEast[1] - northWest[1]), 1e-9);
        double availableX = Math.max(width - left - right, 1);
        double availableY = Math.max(height - top - bottom, 1);
        double fitZoom = Math.max(minZoom, Math.min(maxZoom, Math.log(Math.min(availableX / spanX, availableY / spanY)) / Math.log(2)));
        LatLng center = unproject((northWest[0] + southEast[0]) / 2, (northWest[1] + southEast[1]) / 2, 0);
        return new CameraPosition(center, fitZoom, Double.isNaN(tilt) ? pitch : tilt, Double.isNaN(bearing) ? this.bearing : bearing,
            new double[] {left, top, right, bottom});
    }

    // The style's layers and sources.
    private int indexOf(String layerId) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(layerId)) return i;
        }
        return -1;
    }

    @Implementation
    protected void nativeAddLayer(long handle, String below) {
        Layer layer = ShadowLayer.find(handle);
        int index = below == null ? -1 : indexOf(below);
        if (index < 0) layers.add(layer); else layers.add(index, layer);
    }

    @Implementation
    protected void nativeAddLayerAbove(long handle, String above) {
        int index = indexOf(above);
        layers.add(index < 0 ? layers.size() : index + 1, ShadowLayer.find(handle));
    }

    @Implementation
    protected void nativeAddLayerAt(long handle, int index) {
        layers.add(Math.max(0, Math.min(index, layers.size())), ShadowLayer.find(handle));
    }

    @Implementation
    protected boolean nativeRemoveLayer(long handle) {
        return layers.remove(ShadowLayer.find(handle));
    }

    @Implementation
    protected boolean nativeRemoveLayerAt(int index) {
        if (index < 0 || index >= layers.size()) return false;
        layers.remove(index);
        return true;
    }

    @Implementation
    protected Layer[] nativeGetLayers() {
        return layers.toArray(new Layer[0]);
    }

    @Implementation
    protected Layer nativeGetLayer(String layerId) {
        int index = indexOf(layerId);
        return index < 0 ? null : layers.get(index);
    }

    @Implementation
    protected void nativeAddSource(Source source, long handle) {
        sources.add(source);
    }

    @Implementation
    protected boolean nativeRemoveSource(Source source, long handle) {
        return sources.remove(source);
    }

    @Implementation
    protected Source[] nativeGetSources() {
        return sources.toArray(new Source[0]);
    }

    @Implementation
    protected Source nativeGetSource(String sourceId) {
        for (Source source : sources) {
            if (source.getId().equals(sourceId)) return source;
        }
        return null;
    }

    /** The features of a GeoJSON source shown by a layer (all, or those named), with a coordinate in the box. */
    @Implementation
    protected Feature[] nativeQueryRenderedFeaturesForBox(float left, float top, float right, float bottom, String[] layerIds,
                                                          Object[] filter) {
        // The filter argument is not applied, and only GeoJSON sources are searched, whereas
        // MapLibre applies the filter and also matches features drawn from vector and other
        // sources.
        List<Feature> found = new ArrayList<>();
        for (Layer layer : layers) {
            if (layerIds != null && layerIds.length > 0 && !java.util.Arrays.asList(layerIds).contains(layer.getId())) continue;
            ShadowLayer shadowLayer = Shadow.extract(layer);
            Source source = nativeGetSource(shadowLayer.sourceId == null ? "" : shadowLayer.sourceId);
            if (!(source instanceof org.maplibre.android.style.sources.GeoJsonSource)) continue;
            ShadowSource.GeoJson data = Shadow.extract(source);
            for (Feature feature : data.features) {
                // A line counts as hit only when one of its vertices falls in the box, whereas
                // MapLibre tests the drawn line between them. Polygons give no points here, so
                // they are never found.
                for (Point point : points(feature.geometry())) {
                    PointF pixel = nativePixelForLatLng(point.latitude(), point.longitude());
                    if (pixel.x >= left && pixel.x <= right && pixel.y >= top && pixel.y <= bottom) {
                        found.add(feature);
                        break;
                    }
                }
            }
        }
        return found.toArray(new Feature[0]);
    }

    @Implementation
    protected Feature[] nativeQueryRenderedFeaturesForPoint(float x, float y, String[] layerIds, Object[] filter) {
        return nativeQueryRenderedFeaturesForBox(x - 1, y - 1, x + 1, y + 1, layerIds, filter);
    }

    // The app adds no MapLibre annotations (markers, polylines) of its own: a tap hits none.
    @Implementation
    protected long[] nativeQueryPointAnnotations(android.graphics.RectF box) {
        return new long[0];
    }

    @Implementation
    protected long[] nativeQueryShapeAnnotations(android.graphics.RectF box) {
        return new long[0];
    }

    private static List<Point> points(Geometry geometry) {
        List<Point> points = new ArrayList<>();
        if (geometry instanceof Point) points.add((Point) geometry);
        else if (geometry instanceof LineString) points.addAll(((LineString) geometry).coordinates());
        else if (geometry instanceof MultiPoint) points.addAll(((MultiPoint) geometry).coordinates());
        return points;
    }
}
