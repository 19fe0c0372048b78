/*
 * Tests a TourHeatmapInfo item against the stored LatLng2 in one of two ways, chosen by
 * constructor: (double, LatLng2) sets kind 0 and (LatLng2, double) sets kind 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoundsPredicate implements Function1 {
    public final byte kind;
    public final double radius;
    public final LatLng2 bounds;

    public BoundsPredicate(double d, LatLng2 bounds) {
        this.kind = (byte) 0;
        this.radius = d;
        this.bounds = bounds;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        double degrees = this.radius;
        LatLng2 latLng = this.bounds;
        TourHeatmapInfo heatmapPoint = (TourHeatmapInfo) obj;
        switch (kind) {
            case 0:
                BoundsPadding boundsPadding = heatmapPoint.boundingBox;
                // Kind 0 keeps items with no bounding box; otherwise it widens the box by twice
                // radius, e.g. 0.5 widens it by 1.0, and tests whether the point lies inside.
                return boundsPadding == null ? true : GeometryUtils.contains(GeometryUtils.expand(boundsPadding, 2.0 * degrees), latLng);
            default:
                // Any other kind passes the item's position, the point and radius to
                // CommonUtils.isWithinDistance.
                return CommonUtils.isWithinDistance(heatmapPoint.position, latLng, degrees);
        }
    }

    public BoundsPredicate(LatLng2 bounds, double degrees) {
        this.kind = (byte) 1;
        this.bounds = bounds;
        this.radius = degrees;
    }
}
