/*
 * Draws a fixed dial scale. onDraw recomputes the center and two radii from the view's size on
 * every pass, strokes thin radial ticks every 2 degrees and thicker ones every 45, then fills a
 * small triangle at the top edge. One shared Paint is reconfigured between these passes, so the
 * order of the color and stroke changes decides how each pass looks.
 */
package com.brinefen.tour.common.ui.view.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AbstractCallback;

public final class CompassRose extends View {
    public final PointF center;
    public int innerRadius;
    public int outerRadius;
    public final Paint paint;

    public CompassRose(Context context, AttributeSet attributeSet, int defaultsMask) {
        // Bit 2 of defaultsMask discards the attributes: 4 from the two-argument constructor keeps
        // them (4 & 2 = 0), while 6 from the one-argument constructor passes null.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
        this.center = new PointF(0.0f, 0.0f);
        this.paint = new Paint();
    }

    public CompassRose(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public CompassRose(Context context) {
        this(context, null, 6);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        // Both radii follow the width only, halved with integer division; a 301 px wide view
        // halves to 150 before the offsets are subtracted.
        this.innerRadius = (getWidth() / 2) - AbstractCallback.dpToPx(15.0f);
        this.outerRadius = (getWidth() / 2) - AbstractCallback.dpToPx(32.0f);
        this.center.x = getWidth() / 2;
        this.center.y = getHeight() / 2;
        Paint paint = this.paint;
        paint.setColor(-7829368);
        paint.setStrokeWidth(5.0f);
        paint.setAntiAlias(true);
        // Last angle reached when stepping from 0 to 360
        int lastMinorAngle = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, 360, 2);
        if (lastMinorAngle >= 0) {
            int angle = 0;
            while (true) {
                // Angle 0 points along +x and, because screen y grows downward, larger angles turn
                // clockwise; each tick joins the points at outerRadius and innerRadius in that
                // direction.
                double radians = (angle * 3.141592653589793d) / 180.0d;
                canvas.drawLine((float) ((Math.cos(radians) * ((double) this.outerRadius)) + ((double) this.center.x)), (float) ((Math.sin(radians) * ((double) this.outerRadius)) + ((double) this.center.y)), (float) ((Math.cos(radians) * ((double) this.innerRadius)) + ((double) this.center.x)), (float) ((Math.sin(radians) * ((double) this.innerRadius)) + ((double) this.center.y)), this.paint);
                // Stepping 0, 2, ..., 360 draws 181 lines, and the 0 and 360 ticks land on the
                // same spot.
                if (angle == lastMinorAngle) {
                    break;
                }
                angle += 2;
            }
        }

        this.paint.setStrokeWidth(15.0f);
        this.paint.setColor(-16777216);
        int lastMajorAngle = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, 360, 45);
        if (lastMajorAngle >= 0) {
            int angle = 0;
            while (true) {
                double d = (angle * 3.141592653589793d) / 180.0d;
                canvas.drawLine((float) ((Math.cos(d) * ((double) this.outerRadius)) + ((double) this.center.x)), (float) ((Math.sin(d) * ((double) this.outerRadius)) + ((double) this.center.y)), (float) ((Math.cos(d) * ((double) this.innerRadius)) + ((double) this.center.x)), (float) ((Math.sin(d) * ((double) this.innerRadius)) + ((double) this.center.y)), this.paint);
                if (angle == lastMajorAngle) {
                    break;
                }
                angle += 45;
            }
        }

        // x sets both the triangle's depth below the top edge and half its base width, with the
        // apex on the top edge directly above the center.
        float x = AbstractCallback.dpToPx(10.0f);
        Path path = new Path();
        path.moveTo(this.center.x, 0.0f);
        path.lineTo(this.center.x - x, x);
        path.lineTo(this.center.x + x, x);
        path.close();
        this.paint.setColor(-65536);
        canvas.drawPath(path, this.paint);
    }
}
