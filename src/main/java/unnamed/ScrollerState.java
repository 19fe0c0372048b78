/*
 * Holds scroll state along one orientation in observable holders: an offset, the visible extent,
 * an index and a layout value. Each update call sets the extent to viewBottom minus viewTop. When
 * the given rect moved since the last call, update shifts the offset toward it. It then clamps the
 * offset between 0 and that extent.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class ScrollerState {
    public static final TypedHolder3 DEFAULT_FLAGS = BitFlags.combine(new DispatchFunction2((byte) 20),
            new LambdaDispatcher((byte) 29));

    public final MutableIntStateHolder lastIndex;
    public final MutableFloatHolder offset;
    public final MutableFloatHolder extent;
    public final MutableValueHolder layout;
    /**
     * Starts as the zero rect, so a first rect at left 0 and top 0 skips the shifting step.
     */
    public Rect lastRect = Rect.Companion.getZero();
    public long lastPacked = PackedOffset.DEFAULT;

    public ScrollerState(ScrollOrientation orientation, float viewSize) {
        offset = new MutableFloatHolder(viewSize);
        extent = new MutableFloatHolder(0f);
        lastIndex = new MutableIntStateHolder(0);
        layout = new MutableValueHolder(orientation, CompositeHelper.INSTANCE);
    }

    public final void update(ScrollOrientation orientation, Rect rect, int viewTop, int viewBottom) {
        float height = (float) (viewBottom - viewTop);
        extent.setValue(height);
        float left = rect.left;
        float top = rect.top;
        if (left != lastRect.left || top != lastRect.top) {
            boolean vertical = orientation == ScrollOrientation.Vertical;
            float from = vertical ? top : left;
            float to = vertical ? rect.bottom : rect.right;
            float offsetValue = offset.getValue();
            float halfView = (float) viewTop;
            float visibleStart = offsetValue + halfView;

            // Shift the offset just enough to bring the rect into view
            float delta;
            // With offset 100 and viewTop 50, visibleStart is 150. A rect from 120 to 180 ends
            // past 150, so delta is 30. A rect from 80 to 110 starts before the offset and is no
            // longer than 50, so delta is -20.
            if (to > visibleStart || (from < offsetValue && to - from > halfView)) {
                delta = to - visibleStart;
            } else if (from < offsetValue && to - from <= halfView) {
                delta = from - offsetValue;
            } else {
                delta = 0.0f;
            }

            offset.setValue(offset.getValue() + delta);
            lastRect = rect;
        }
        // The clamp runs even when the shifting step is skipped.
        float min = MathClamp.clamp(offset.getValue(), 0f, height);
        offset.setValue(min);
        lastIndex.setValue(viewTop);
    }
}
