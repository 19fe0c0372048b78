/*
 * Holds the four corners of one fixed rectangular area as a read-only list, ordered north-west,
 * north-east, south-east, south-west, which runs clockwise from the top left.
 */
package unnamed;

import java.util.List;

public abstract class BoundsCorners {
    public static final List corners;

    static {
        GeoPoint[] points = new GeoPoint[4];
        AreaBounds bounds = new AreaBounds(49.5d, 43.5d, 17.5d, 5.0d);
        points[0] = bounds.getNorthWest();
        points[1] = bounds.getNorthEast();
        points[2] = bounds.getSouthEast();
        points[3] = bounds.getSouthWest();
        corners = kotlin.collections.CollectionsKt.listOf(points);
    }
}
