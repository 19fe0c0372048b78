/*
 * Draws a bar chart in which each entry has a primary bar in the chart color and a comparison bar
 * in a second paint, with a band of labels beneath and optional value texts above. setData stores
 * the entries, takes the view's current size and precomputes the bar width, the shared maximum and
 * the index lists of highlighted and labelled entries, then invalidates. onDraw reads all of that
 * state, so setData must run after the view has been measured and laid out. Drawing goes in
 * layers: patterned highlight backgrounds, the label band, the bars, then value texts collected in
 * valueLabels during the bar pass.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.brinefen.tour.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Triple;
import unnamed.GraphDataPoint;
import unnamed.GraphStyle;
import unnamed.GraphTimeValue;
import unnamed.AbstractCallback;

public final class StatsGraphView extends View {

    public List<GraphDataPoint> entries;

    public int entryCount;

    /**
     * Width of one entry's column, drawWidth divided by entryCount; each column holds the primary
     * bar in its first third and the comparison bar just after it.
     */
    public float barWidth;

    public float drawWidth;

    public float drawHeight;

    /**
     * Value mapped to the full usable bar height; it is 0.1 until setData resets it to at least 1.
     */
    public float maxValue = 0.1f;

    /**
     * Height of the band at the bottom reserved for labels; bars and highlights stop above it.
     */
    public final int labelAreaHeight;

    /**
     * Indices, in entry order, of entries flagged highlighted; rebuilt by each setData.
     */
    public ArrayList<Integer> highlightedIndices;

    /**
     * Indices of entries whose label is drawn, either plain or circled.
     */
    public ArrayList<Integer> labelIndices;

    public final Paint patternPaint;

    public Paint labelPaint;

    public Paint selectedLabelPaint;

    public Paint barPaint;

    public Paint valuePaint;

    public Paint secondaryValuePaint;

    public Paint secondaryBarPaint;

    /**
     * Reused on each draw: it holds the entry, x and baseline of each value text, is filled during
     * the bar pass and is drawn after all bars so the texts stay on top.
     */
    public final ArrayList<Triple> valueLabels = new ArrayList<>();

    /**
     * Smallest circle radius around a circled label: half the width of a two-digit text plus 1dp.
     */
    public final float labelCircleRadius;

    /**
     * Space kept above the tallest bar for its value text: the height of a single digit plus 2dp.
     */
    public final int renderValueHeight;

    public StatsGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.labelAreaHeight = AbstractCallback.dpToPx(18.0f);
        this.highlightedIndices = new ArrayList<>();
        this.labelIndices = new ArrayList<>();
        Paint paint = new Paint();
        this.patternPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stats_pattern);
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        paint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
        paint.setAntiAlias(true);
        Paint paint1 = new Paint();
        this.labelPaint = paint1;
        paint1.setColor(-1);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(-7829368);
        paint1.setTextSize(TypedValue.applyDimension(2, 9.0f, Resources.getSystem().getDisplayMetrics()));
        paint1.setAntiAlias(true);
        Paint paint2 = new Paint();
        this.selectedLabelPaint = paint2;
        paint2.setColor(-1);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setTextSize(TypedValue.applyDimension(2, 9.0f, Resources.getSystem().getDisplayMetrics()));
        paint2.setAntiAlias(true);
        Paint paint3 = new Paint();
        this.barPaint = paint3;
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(-16711936);
        paint3.setAntiAlias(true);
        Paint paint4 = new Paint();
        this.valuePaint = paint4;
        paint4.setStyle(Paint.Style.FILL);
        paint4.setColor(-16711936);
        paint4.setTextSize(TypedValue.applyDimension(2, 9.0f, Resources.getSystem().getDisplayMetrics()));
        paint4.setAntiAlias(true);
        Paint paint5 = new Paint();
        this.secondaryValuePaint = paint5;
        paint5.setStyle(Paint.Style.FILL);
        paint5.setColor(-7829368);
        paint5.setTextSize(TypedValue.applyDimension(2, 9.0f, Resources.getSystem().getDisplayMetrics()));
        paint5.setAntiAlias(true);
        Paint paint6 = new Paint();
        this.secondaryBarPaint = paint6;
        paint6.setStyle(Paint.Style.FILL);
        paint6.setColor(-7829368);
        paint6.setAntiAlias(true);
        float measureText = paint1.measureText("22") / 2.0f;
        this.labelCircleRadius = measureText + AbstractCallback.dpToPx(1.0f);
        Rect rect = new Rect();
        // Only the first character is measured (end index 1), which gives the height of one digit.
        paint4.getTextBounds("2,2", 0, 1, rect);
        int height = rect.height();
        this.renderValueHeight = height + AbstractCallback.dpToPx(2.0f);
    }

    // Bar outline with rounded top corners (radius at most 8) and a flat bottom.
    public static Path roundedTopPath(float left, float top, float right, float bottom) {
        Path path = new Path();
        // Radii are clamped to half the width and half the height so the two corner curves never
        // overlap; a bar 10 wide gets radiusX 5 and innerWidth 0.
        float halfWidth = (right - left) / 2.0f;
        float radiusX = 8.0f;
        if (8.0f > halfWidth) {
            radiusX = halfWidth;
        }
        float halfHeight = (bottom - top) / 2.0f;
        float radiusY = 8.0f;
        if (8.0f > halfHeight) {
            radiusY = halfHeight;
        }
        float innerWidth = (right - left) - (2.0f * radiusX);
        float innerHeight = (bottom - top) - (2.0f * radiusY);
        // The outline starts on the right edge one radius below the top, curves into the top edge,
        // crosses it, curves down the left side, then runs to the bottom and back up the right
        // side to close.
        path.moveTo(right, top + radiusY);
        path.rQuadTo(0.0f, -radiusY, -radiusX, -radiusY);
        path.rLineTo(-innerWidth, 0.0f);
        path.rQuadTo(-radiusX, 0.0f, -radiusX, radiusY);
        path.rLineTo(0.0f, innerHeight);
        path.rLineTo(0.0f, radiusY);
        path.rLineTo(radiusX, 0.0f);
        path.rLineTo(innerWidth, 0.0f);
        path.rLineTo(radiusX, 0.0f);
        path.rLineTo(0.0f, -radiusY);
        path.rLineTo(0.0f, -innerHeight);
        path.close();
        return path;
    }

    private final int getRenderValueHeight() {
        return this.renderValueHeight;
    }

    /**
     * Replaces the entries and color and recomputes all layout state from the current width and
     * height, which are 0 before layout. Example: width 300 with no padding and 10 entries gives
     * barWidth 30. With no entries the float division gives a non-finite width, and no bars are
     * drawn.
     */
    public final void setData(List<GraphDataPoint> entries, GraphStyle data) {
        this.entries = entries;
        int color = data.color;
        this.barPaint.setColor(color);
        this.valuePaint.setColor(color);
        this.drawHeight = getHeight();
        this.drawWidth = (float) getWidth() - getPaddingRight() - getPaddingLeft();
        List<GraphDataPoint> current = this.entries;
        int size;
        if (current != null) {
            size = current.size();
        } else {
            size = 0;
        }
        this.entryCount = size;
        this.barWidth = this.drawWidth / size;
        // Starting at 1 keeps maxValue at least 1, so the scale in onDraw stays finite even if all
        // values are 0.
        this.maxValue = 1.0f;
        this.highlightedIndices = new ArrayList<>();
        this.labelIndices = new ArrayList<>();
        List<GraphDataPoint> items = this.entries;
        if (items != null) {
            int i = 0;
            for (GraphDataPoint entry : items) {
                if (entry.flags.highlighted) {
                    this.highlightedIndices.add(Integer.valueOf(i));
                }
                GraphTimeValue flags = entry.flags;
                if (flags.showLabel || flags.circled) {
                    this.labelIndices.add(Integer.valueOf(i));
                }
                // value becomes the running maximum so that the comparison value is tested against
                // it; e.g. with maxValue 1, an entry (5, 3) raises it to 5, then (2, 7) raises it
                // to 7.
                float value = entry.value;
                float max = this.maxValue;
                if (value > max) {
                    this.maxValue = value;
                } else {
                    value = max;
                }
                float compareValue = entry.compareValue;
                if (compareValue > value) {
                    this.maxValue = compareValue;
                }
                i++;
            }
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int labelAreaHeight = this.labelAreaHeight;
        // Each highlight covers its own column and the next one, or only its own when it is the
        // last entry; with barWidth 30, index 3 covers x 90 to 150.
        for (Integer index : this.highlightedIndices) {
            int span = 2;
            if (index + 1 == this.entryCount) {
                span = 1;
            }
            float left = (float) index * this.barWidth;
            canvas.drawRect(left, 0.0f, span * this.barWidth + left, this.drawHeight - labelAreaHeight, this.patternPaint);
        }
        int labelOffset = AbstractCallback.dpToPx(14.0f);
        float labelArea = labelAreaHeight;
        // Label baselines sit 14dp below the top of the label band.
        float labelBaseline = this.drawHeight - labelArea + labelOffset;
        for (Integer index : this.labelIndices) {
            List<GraphDataPoint> items = this.entries;
            GraphDataPoint entry;
            if (items != null) {
                entry = items.get(index);
            } else {
                entry = null;
            }
            String label;
            // A missing label text falls back to the entry's number.
            if (entry == null || (label = entry.flags.labelText) == null) {
                label = String.valueOf(entry != null ? Integer.valueOf(entry.flags.number) : null);
            }
            float x = index * this.barWidth;
            // Circled labels get a disc in the chart color, centred on the text, with the text
            // drawn over it in selectedLabelPaint.
            if (entry != null && entry.flags.circled) {
                Rect rect = new Rect();
                this.labelPaint.getTextBounds(label, 0, label.length(), rect);
                float halfTextWidth = this.labelPaint.measureText(label) / 2.0f;
                float centerX = x + halfTextWidth;
                float centerY = labelBaseline - rect.height() / 2;
                // radius is the larger of 1.45 times half the text width and labelCircleRadius,
                // and the disc is then pushed inside 0 to drawWidth. E.g. a half width of 5 and
                // labelCircleRadius 8 give radius 8; at x 0 the centre moves from 5 to 8 and the
                // text to x 3.
                float radius = Math.max(1.45f * halfTextWidth, this.labelCircleRadius);
                if (centerX < radius) {
                    float shifted = Math.max(centerX, radius);
                    x += shifted - centerX;
                    centerX = shifted;
                } else {
                    float width = this.drawWidth;
                    if (centerX + radius > width) {
                        centerX = width - radius;
                        x = centerX - halfTextWidth;
                    }
                }
                canvas.drawCircle(centerX, centerY, radius, this.barPaint);
                canvas.drawText(label, x, labelBaseline, this.selectedLabelPaint);
                continue;
            }
            canvas.drawText(label, x, labelBaseline, this.labelPaint);
        }
        ArrayList<Triple> valueLabels = this.valueLabels;
        // Cleared each frame so that value texts from a previous draw or dataset are not repeated.
        valueLabels.clear();
        List<GraphDataPoint> items = this.entries;
        if (items != null) {
            int i = 0;
            for (GraphDataPoint entry : items) {
                float columnWidth = this.barWidth;
                float thirdWidth = columnWidth / 3.0f;
                float barLeft = i * columnWidth;
                float barRight = barLeft + thirdWidth;
                // The comparison bar starts 3px left of the primary bar's right edge, so the two
                // overlap slightly; it is drawn first, so the primary bar covers the overlap.
                float secondaryLeft = barRight - 3.0f;
                // maxValue maps to the chart height above the label band minus the value-text
                // height and top margin. Bars are at least 6% of the chart height. Bar tops stay
                // at least renderValueHeight plus 2% of the chart height below the top.
                float chartHeight = this.drawHeight - labelArea;
                float minBarHeight = chartHeight * 0.06f;
                float topMargin = chartHeight * 0.02f;
                // E.g. chartHeight 200, renderValueHeight 14 and maxValue 7 give topMargin 4 and
                // scale 26, so a value of 5 becomes a bar 130 high whose top is at 70.
                float scale = (chartHeight - getRenderValueHeight() - topMargin) / this.maxValue;
                float value = entry.value;
                float compareValue = entry.compareValue;
                float barHeight = Math.max(value * scale, minBarHeight);
                float compareBarHeight = Math.max(scale * compareValue, minBarHeight);
                float barTop = Math.max(this.drawHeight - labelArea - barHeight, getRenderValueHeight() + topMargin);
                float compareBarTop = Math.max(this.drawHeight - labelArea - compareBarHeight, topMargin + getRenderValueHeight());
                canvas.drawPath(roundedTopPath(secondaryLeft, compareBarTop, thirdWidth + secondaryLeft, this.drawHeight - labelArea), this.secondaryBarPaint);
                canvas.drawPath(roundedTopPath(barLeft, barTop, barRight, this.drawHeight - labelArea), this.barPaint);
                // The text is anchored at the primary bar when its value is greater, otherwise at
                // the comparison bar: at the bar's left edge and 2dp above its top, but never
                // lower than 4dp above the label band.
                if (entry.flags.showValue) {
                    float primary = entry.value;
                    if (!(primary > compareValue)) {
                        barLeft = secondaryLeft;
                    }
                    if (!(primary > compareValue)) {
                        barTop = compareBarTop;
                    }
                    valueLabels.add(new Triple(entry, Float.valueOf(barLeft),
                            Float.valueOf(Math.min(barTop - AbstractCallback.dpToPx(2.0f), this.drawHeight - labelArea - AbstractCallback.dpToPx(4.0f)))));
                }
                i++;
            }
        }
        for (Triple valueLabel : valueLabels) {
            GraphDataPoint entry = (GraphDataPoint) valueLabel.getFirst();
            Function1 formatter = entry.flags.valueFormatter;
            float max = Math.max(entry.value, entry.compareValue);
            // Texts are skipped when both values are below 1.
            if (max < 1.0f) {
                continue;
            }
            GraphDataPoint labelEntry = (GraphDataPoint) valueLabel.getFirst();
            // The paint follows the bar the text is anchored to, matching the choice made in the
            // bar pass.
            Paint paint = labelEntry.value > labelEntry.compareValue ? this.valuePaint : this.secondaryValuePaint;
            // The entry's formatter turns the larger value into text; a null result is drawn as an
            // empty string.
            String text = (String) formatter.invoke((double) max);
            if (text == null) {
                text = "";
            }
            float measureText = this.labelPaint.measureText(text);
            // x is pulled left so the text, measured with labelPaint, ends no further right than
            // drawWidth.
            canvas.drawText(text, Math.min(((Number) valueLabel.getSecond()).floatValue(), this.drawWidth - measureText),
                    ((Number) valueLabel.getThird()).floatValue(), paint);
        }
        super.onDraw(canvas);
    }
}
