/*
 * Draws the four direction labels around a circle whose radius follows the view's width, rotated
 * by angle. initPaint fixes the text paint and measures the width of "W", which onDraw uses to
 * center every label. setAngle stores the rotation and requests a redraw, while the name setters
 * only store text, so new names show up on the next draw.
 */
package com.brinefen.tour.common.ui.view.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AbstractCallback;

public final class CompassVisuals extends View {
    public float angle;
    public final PointF center;
    public int outerRadius;
    public final Paint paint;
    public int textWidth;
    public String nameNorth = "N";
    public String nameEast = "E";
    public String nameSouth = "S";
    public String nameWest = "W";

    public CompassVisuals(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.center = new PointF(0.0f, 0.0f);
        this.paint = new Paint();
        initPaint();
        initPaint();
    }

    /**
     * textWidth comes from the bounds of "W" alone, so labels of any other width are still
     * centered using that single value.
     */
    public final void initPaint() {
        Paint paint = this.paint;
        paint.setColor(-7829368);
        paint.setStrokeWidth(5.0f);
        paint.setAntiAlias(true);
        paint.setTextSize(AbstractCallback.dpToPx(18.0f));
        Rect rect = new Rect();
        paint.getTextBounds("W", 0, 1, rect);
        this.textWidth = rect.width();
    }

    public final String getNameEast() {
        return this.nameEast;
    }

    public final String getNameNorth() {
        return this.nameNorth;
    }

    public final String getNameSouth() {
        return this.nameSouth;
    }

    public final String getNameWest() {
        return this.nameWest;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        // Uses the same width / 2 minus dpToPx(15) formula as CompassRose.innerRadius, so the
        // labels line up with that end of the ticks when both views have the same size.
        this.outerRadius = (getWidth() / 2) - AbstractCallback.dpToPx(15.0f);
        getWidth();
        AbstractCallback.dpToPx(32.0f);
        this.center.x = getWidth() / 2;
        this.center.y = getHeight() / 2;
        // Labels sit on the circle every 90 degrees, rotated by the angle and centered horizontally
        float eastX = (float) ((Math.cos(Math.toRadians(this.angle + 0.0f)) * this.outerRadius) + this.center.x - (this.textWidth / 2));
        float eastY = (float) ((Math.sin(Math.toRadians(0.0f + this.angle)) * this.outerRadius) + this.center.y);
        float southX = (float) ((Math.cos(Math.toRadians(this.angle + 90.0f)) * this.outerRadius) + this.center.x - (this.textWidth / 2));
        float southY = (float) ((Math.sin(Math.toRadians(90.0f + this.angle)) * this.outerRadius) + this.center.y);
        float westX = (float) ((Math.cos(Math.toRadians(this.angle + 180.0f)) * this.outerRadius) + this.center.x - (this.textWidth / 2));
        float westY = (float) ((Math.sin(Math.toRadians(180.0f + this.angle)) * this.outerRadius) + this.center.y);
        // At angle 0, sin(270) = -1 puts North above the center: with center (150, 150) and radius
        // 100 its point is (150 - textWidth / 2, 50), and a larger angle turns all four labels
        // clockwise.
        float northX = (float) ((Math.cos(Math.toRadians(this.angle + 270.0f)) * this.outerRadius) + this.center.x - (this.textWidth / 2));
        float northY = (float) ((Math.sin(Math.toRadians(270.0f + this.angle)) * this.outerRadius) + this.center.y);
        // drawText treats y as the baseline, so each label sits just above its computed point
        // instead of being vertically centered on it.
        canvas.drawText(this.nameEast, eastX, eastY, this.paint);
        canvas.drawText(this.nameSouth, southX, southY, this.paint);
        canvas.drawText(this.nameWest, westX, westY, this.paint);
        canvas.drawText(this.nameNorth, northX, northY, this.paint);
    }

    /**
     * invalidate schedules onDraw, which recomputes all four label positions from the new angle.
     */
    public final void setAngle(float f) {
        this.angle = f;
        invalidate();
    }

    /**
     * getClass rejects null with a NullPointerException; no redraw is requested here.
     */
    public final void setNameEast(String str) {
        str.getClass();
        this.nameEast = str;
    }

    public final void setNameNorth(String str) {
        str.getClass();
        this.nameNorth = str;
    }

    public final void setNameSouth(String str) {
        str.getClass();
        this.nameSouth = str;
    }

    public final void setNameWest(String str) {
        str.getClass();
        this.nameWest = str;
    }

    public CompassVisuals(Context context) {
        this(context, null);
        initPaint();
    }
}
