/*
 * Finds the first hit, in list order, that lands on a usable plane. Its trackable must be in the
 * TRACKING state and be a Plane whose type is in set, and the hit pose must lie inside the plane's
 * polygon. If no hit qualifies, or the list is empty, the result is null.
 */
package unnamed;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Point;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;

import java.util.List;
import java.util.Set;

public abstract class TrackedPlaneFinder {
    public static HitResult findTrackedPlaneHit(List list, Set set) {
        Set singleton = java.util.Collections.singleton(TrackingState.TRACKING);
        Set singleton2 = java.util.Collections.singleton(Point.OrientationMode.ESTIMATED_SURFACE_NORMAL);
        // Fails fast with a NullPointerException when list or set is null.
        list.getClass();
        set.getClass();
        singleton.getClass();
        singleton2.getClass();
        for (Object obj : list) {
            HitResult hitResult = (HitResult) obj;
            hitResult.getClass();
            Trackable trackable = hitResult.getTrackable();
            // A trackable that is not currently tracking is replaced with null, so the instanceof
            // test below rejects it. For example, a plane hit in the PAUSED state is skipped even
            // if its pose lies inside the polygon.
            if (!singleton.contains(trackable.getTrackingState())) {
                trackable = null;
            }
            if (trackable instanceof Plane) {
                Plane plane = (Plane) trackable;
                if (set.contains(plane.getType()) && plane.isPoseInPolygon(hitResult.getHitPose())) {
                    return (HitResult) obj;
                }
            }
        }
        return null;
    }
}
