/*
 * Draws a trim selector over a graph: two vertical handles with rounded outer corners, an arrow
 * bitmap centred in each, and lines along the top and bottom edges joining them. The left handle
 * spans from leftIndicatorX minus the handle width to leftIndicatorX. The right handle spans from
 * rightIndicatorX to rightIndicatorX plus the handle width, so graphWidth is the measured width
 * less one handle width. onMeasure must run before positions mean anything, because it sets
 * graphWidth, viewHeight and arrowY and moves the right handle to the far end. Dragging moves one
 * handle, clamped so the two never cross. Each move and each release reports both positions to
 * onSelectionChange as fractions of graphWidth.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ArrowBitmapLoader;
import unnamed.ArrowViewInitializer;
import unnamed.DimenResolver;
import unnamed.LeftIndicatorTarget;
import kotlin.ranges.RangesKt;
import unnamed.RightIndicatorTarget;
import unnamed.CutSelectionTarget;

public final class ElevationGraphViewCutOverlay extends View {
    public final Lazy indicatorWidthLazy;
    public final Lazy indicatorTouchPaddingLazy;
    public final Lazy cornerRadiusLazy;
    public final Lazy arrowBitmapLeftLazy;
    public final Lazy arrowBitmapRightLazy;
    public final Lazy arrowSizeLazy;
    public final Lazy paintLazy;
    public final Lazy paintLineLazy;
    public final float[] leftCornerRadii;
    public final Path leftPath;
    public Function2 onSelectionChange;
    public final float[] rightCornerRadii;
    public final Path rightPath;
    /**
     * Right edge of the left handle; dragging keeps it between the handle width and
     * rightIndicatorX.
     */
    public float leftIndicatorX;
    /**
     * Left edge of the right handle; dragging keeps it between leftIndicatorX and graphWidth.
     */
    public float rightIndicatorX;
    public float viewHeight;
    public float graphWidth;
    public float arrowY;
    /**
     * Handle grabbed on ACTION_DOWN, together with the touch and handle positions at that moment,
     * or null when no drag is active.
     */
    public CutSelectionTarget touchedIndicator;

    public ElevationGraphViewCutOverlay(Context context) {
        // Passing 6 sets bit 2 (6 & 2 is 2), so View receives null attributes; View always gets a
        // default style of 0, whatever this value is.
        this(context, null, 6);
    }

    public ElevationGraphViewCutOverlay(Context context, AttributeSet attrs) {
        // Passing 4 leaves bit 2 clear (4 & 2 is 0), so attrs reaches View unchanged.
        this(context, attrs, 4);
    }

    // Bit 2 of i marks the attribute set as omitted
    public ElevationGraphViewCutOverlay(Context context, AttributeSet attrs, int i) {
        super(context, (i & 2) != 0 ? null : attrs, 0);
        // The lazies must be assigned before the radii arrays and starting positions below,
        // because those read them, which forces the corner radius and handle width to be resolved
        // during construction.
        this.indicatorWidthLazy = LazyKt.lazy(new DimenResolver((byte) 22));
        this.indicatorTouchPaddingLazy = LazyKt.lazy(new DimenResolver((byte) 23));
        this.cornerRadiusLazy = LazyKt.lazy(new DimenResolver((byte) 24));
        this.arrowBitmapLeftLazy = LazyKt.lazy(new ArrowBitmapLoader(context, (byte) 7));
        this.arrowBitmapRightLazy = LazyKt.lazy(new ArrowViewInitializer(this, (byte) 0));
        this.arrowSizeLazy = LazyKt.lazy(new ArrowViewInitializer(this, (byte) 1));
        this.paintLazy = LazyKt.lazy(new DimenResolver((byte) 25));
        this.paintLineLazy = LazyKt.lazy(new DimenResolver((byte) 26));
        // Path.addRoundRect reads eight values as x/y radius pairs for top-left, top-right,
        // bottom-right and bottom-left, so the left handle rounds only its outer left corners.
        float[] leftRadii = new float[8];
        leftRadii[0] = getCornerRadius();
        leftRadii[1] = getCornerRadius();
        leftRadii[2] = 0.0f;
        leftRadii[3] = 0.0f;
        leftRadii[4] = 0.0f;
        leftRadii[5] = 0.0f;
        leftRadii[6] = getCornerRadius();
        leftRadii[7] = getCornerRadius();
        this.leftCornerRadii = leftRadii;
        // The right handle mirrors this and rounds only its top-right and bottom-right corners.
        float[] rightRadii = new float[8];
        rightRadii[0] = 0.0f;
        rightRadii[1] = 0.0f;
        rightRadii[2] = getCornerRadius();
        rightRadii[3] = getCornerRadius();
        rightRadii[4] = getCornerRadius();
        rightRadii[5] = getCornerRadius();
        rightRadii[6] = 0.0f;
        rightRadii[7] = 0.0f;
        this.rightCornerRadii = rightRadii;
        this.rightPath = new Path();
        this.leftPath = new Path();
        // Both handles start one handle width in; the first measure pass then moves
        // rightIndicatorX to graphWidth.
        this.leftIndicatorX = getIndicatorWidth();
        this.rightIndicatorX = getIndicatorWidth();
    }

    // Returns the left arrow rotated by 180 degrees
    public static final Bitmap rotateArrowBitmap(ElevationGraphViewCutOverlay overlay) {
        Bitmap arrowBitmapLeft = overlay.getArrowBitmapLeft();
        Matrix matrix = new Matrix();
        matrix.postRotate(180.0f);
        // The matrix is applied to the whole source bitmap with filtering on; a half turn keeps
        // the width and height unchanged.
        return Bitmap.createBitmap(arrowBitmapLeft, 0, 0, arrowBitmapLeft.getWidth(), arrowBitmapLeft.getHeight(), matrix, true);
    }

    public static final Point computeArrowSize(ElevationGraphViewCutOverlay overlay) {
        // Width is read from the left arrow and height from the right one, which forces both
        // bitmap lazies to load.
        return new Point(overlay.getArrowBitmapLeft().getWidth(), overlay.getArrowBitmapRight().getHeight());
    }

    private final Bitmap getArrowBitmapLeft() {
        return (Bitmap) this.arrowBitmapLeftLazy.getValue();
    }

    private final Bitmap getArrowBitmapRight() {
        return (Bitmap) this.arrowBitmapRightLazy.getValue();
    }

    private final Point getArrowSize() {
        return (Point) this.arrowSizeLazy.getValue();
    }

    private final float getCornerRadius() {
        return ((Number) this.cornerRadiusLazy.getValue()).floatValue();
    }

    private final float getIndicatorTouchPadding() {
        return ((Number) this.indicatorTouchPaddingLazy.getValue()).floatValue();
    }

    private final float getIndicatorWidth() {
        return ((Number) this.indicatorWidthLazy.getValue()).floatValue();
    }

    private final Paint getPaint() {
        return (Paint) this.paintLazy.getValue();
    }

    private final Paint getPaintLine() {
        return (Paint) this.paintLineLazy.getValue();
    }

    public final void setIndicatorPositions(float leftFraction, float rightFraction) {
        // Maps fractions of graphWidth to pixels and is the inverse of notifySelectionChange.
        // Example: a measured width of 1000 and a handle width of 20 give graphWidth 980, so
        // (0.25, 0.75) puts leftIndicatorX at 245 + 20 = 265 and rightIndicatorX at 735. Before
        // the first measure graphWidth is 0, so leftIndicatorX becomes the handle width and
        // rightIndicatorX becomes 0. Values are not clamped here.
        this.leftIndicatorX = (graphWidth * leftFraction) + getIndicatorWidth();
        this.rightIndicatorX = rightFraction * graphWidth;
        invalidate();
    }

    public final void notifySelectionChange(boolean touchUp) {
        if (this.onSelectionChange != null) {
            // Subtracting the handle width undoes the offset added in setIndicatorPositions. With
            // graphWidth 980, leftIndicatorX 265 gives (265 - 20) / 980 = 0.25 and rightIndicatorX
            // 735 gives 0.75. A graphWidth of 0 makes these ratios NaN or infinite.
            float cutRatioFromLeft = (this.leftIndicatorX - getIndicatorWidth()) / this.graphWidth;
            float cutRatioFromRight = this.rightIndicatorX / this.graphWidth;
            // The listener receives the same two ratios whether touchUp is true or false.
            if (touchUp) {
                if (this.onSelectionChange != null) {
                    this.onSelectionChange.invoke(Float.valueOf(cutRatioFromLeft), Float.valueOf(cutRatioFromRight));
                }
            } else if (this.onSelectionChange != null) {
                this.onSelectionChange.invoke(Float.valueOf(cutRatioFromLeft), Float.valueOf(cutRatioFromRight));
            }
        }
    }

    public final Function2<Float, Float, Unit> getOnSelectionChange() {
        return this.onSelectionChange;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Both paths are rebuilt every frame from the current positions; each box runs the full
        // view height.
        RectF rectF = new RectF(this.leftIndicatorX - getIndicatorWidth(), 0.0f, this.leftIndicatorX, this.viewHeight);
        Path path = this.leftPath;
        path.reset();
        path.addRoundRect(rectF, this.leftCornerRadii, Path.Direction.CW);
        RectF rectF2 = new RectF(this.rightIndicatorX, 0.0f, this.rightIndicatorX + getIndicatorWidth(), this.viewHeight);
        Path path2 = this.rightPath;
        path2.reset();
        path2.addRoundRect(rectF2, this.rightCornerRadii, Path.Direction.CW);
        canvas.drawPath(path, getPaint());
        canvas.drawPath(path2, getPaint());
        // Each arrow is centred horizontally on its handle: the handle centre minus half the arrow
        // width, halved with integer division. Vertically it is drawn at the arrowY computed in
        // onMeasure.
        canvas.drawBitmap(getArrowBitmapLeft(), this.leftIndicatorX - (getIndicatorWidth() / 2.0f) - (getArrowSize().x / 2), this.arrowY, null);
        canvas.drawBitmap(getArrowBitmapRight(), (this.rightIndicatorX + (getIndicatorWidth() / 2.0f)) - (getArrowSize().x / 2), this.arrowY, null);
        // The top and bottom lines join the inner edges of the two handles and frame the selected
        // span.
        canvas.drawLine(this.leftIndicatorX, 0.0f, this.rightIndicatorX, 0.0f, getPaintLine());
        canvas.drawLine(this.leftIndicatorX, this.viewHeight, this.rightIndicatorX, this.viewHeight, getPaintLine());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // graphWidth leaves room for the right handle's box at the end. Every measure pass also
        // snaps the right handle back to the far end, while leftIndicatorX is left as it was.
        this.rightIndicatorX = (this.graphWidth = ((float) getMeasuredWidth()) - getIndicatorWidth());
        // Centres the arrow vertically; for example, a height of 120 and an arrow height of 24
        // give 60 - 12 = 48.
        this.arrowY = (this.viewHeight = getMeasuredHeight()) / 2.0f - (getArrowSize().y / 2);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                event.getX();
                // The left handle is tested first, so where the two widened hit zones overlap, the
                // left one wins. With leftIndicatorX 265, handle width 20 and padding 10, touches
                // strictly between 235 and 275 grab the left handle.
                float touchX = event.getX();
                // Pick the handle under the finger, widened by the touch padding
                this.touchedIndicator = touchX > (this.leftIndicatorX - getIndicatorWidth()) - getIndicatorTouchPadding() && touchX < this.leftIndicatorX + getIndicatorTouchPadding() ? new LeftIndicatorTarget(touchX, this.leftIndicatorX) : touchX < (this.rightIndicatorX + getIndicatorWidth()) + getIndicatorTouchPadding() && touchX > this.rightIndicatorX - getIndicatorTouchPadding() ? new RightIndicatorTarget(touchX, this.rightIndicatorX) : null;
                // The parent is told not to intercept even when no handle was hit.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                // Returning false when nothing was hit declines the gesture, so this view then
                // gets no MOVE or UP for it.
                return this.touchedIndicator != null;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                this.touchedIndicator = null;
                // A release always reports the current ratios, even if no handle moved.
                notifySelectionChange(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                CutSelectionTarget selectionTarget = this.touchedIndicator;
                if (selectionTarget instanceof LeftIndicatorTarget) {
                    // The new position is the start position plus the finger's travel since DOWN,
                    // so each move is computed from the DOWN snapshot rather than from the
                    // previous move.
                    float deltaX = event.getX() - ((LeftIndicatorTarget) selectionTarget).touchStartX;
                    // Clamping to the handle width and to rightIndicatorX lets the handles meet
                    // but not cross.
                    this.leftIndicatorX = RangesKt.coerceIn(((LeftIndicatorTarget) selectionTarget).indicatorStartX + deltaX, getIndicatorWidth(), this.rightIndicatorX);
                    invalidate();
                    notifySelectionChange(false);
                    return true;
                } else if (selectionTarget instanceof RightIndicatorTarget) {
                    float deltaX = event.getX() - ((RightIndicatorTarget) selectionTarget).touchStartX;
                    // The right handle stops at leftIndicatorX and at graphWidth, where its box
                    // ends at the measured width.
                    this.rightIndicatorX = RangesKt.coerceIn(((RightIndicatorTarget) selectionTarget).indicatorStartX + deltaX, this.leftIndicatorX, this.graphWidth);
                    invalidate();
                    notifySelectionChange(false);
                    return true;
                }
                // A MOVE with no grabbed handle is not consumed.
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    public final void setOnSelectionChange(Function2<? super Float, ? super Float, Unit> function2) {
        this.onSelectionChange = function2;
    }
}
