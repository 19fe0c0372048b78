/*
 * Holds initial map camera values read from a styled attribute array: zoom, a LatLng center, max
 * zoom preference and bearing.
 */
package unnamed;

import android.content.res.TypedArray;

import org.maplibre.android.geometry.LatLng;

public final class MapAttributes {
    public double bearing = -1.0d;
    public LatLng center;
    public double maxZoomPreference;
    public double zoom;

    public MapAttributes(TypedArray typedArray) {
        this.zoom = -1.0d;
        this.maxZoomPreference = -1.0d;
        // With a null array, zoom, max zoom and bearing stay at -1 and center stays null; an array
        // replaces them, with 0 for any attribute not set.
        if (typedArray != null) {
            this.zoom = typedArray.getFloat(7, 0.0f);
            double d = typedArray.getFloat(13, 0.0f);
            double d2 = typedArray.getFloat(14, 0.0f);
            this.center = new LatLng(d, d2);
            typedArray.getFloat(8, 0.0f);
            this.maxZoomPreference = typedArray.getFloat(15, 0.0f);
            typedArray.getFloat(12, 0.0f);
            typedArray.getFloat(9, 36.869896f);
            this.bearing = typedArray.getFloat(16, 0.0f);
        }
    }
}
