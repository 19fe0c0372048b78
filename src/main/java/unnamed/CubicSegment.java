/*
 * Holds one cubic curve segment as three mutable points: two control points and an end vertex.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * PointF starts at (0,0), so all three points begin at the origin.
     */
    public CubicSegment() {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        vertex = new PointF();
    }

    @Override
    public final String toString() {
        // Uses the default locale, so the decimal separator can differ between devices.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", vertex.x, vertex.y, controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
    }

    public CubicSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        // The given points are stored as they are, so later changes through other references show
        // up here.
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
