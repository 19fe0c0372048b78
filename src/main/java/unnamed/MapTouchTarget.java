/*
 * Base for map touch handlers: it keeps the last touch point and a view reference, and subclasses
 * react to touches on a map and to detachment.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import java.lang.ref.WeakReference;

public abstract class MapTouchTarget {
    public PointF touchPoint;
    /**
     * Held weakly, so this target does not keep the view from being garbage collected.
     */
    public WeakReference viewRef;

    public abstract void onDetach();

    public abstract void onTouch(View view, org.maplibre.android.maps.MapLibreMap map);
}
