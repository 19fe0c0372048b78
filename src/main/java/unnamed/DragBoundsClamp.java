/*
 * Moves one corner of a rectangle held in Compose state by a drag delta, keeping the rectangle
 * inside fixed limits and no smaller than a minimum size. The delta's two floats are unpacked from
 * one long and added to the current corner. The result is clamped first against the opposite edge
 * and then against the limits. It then replaces the state value, with the other corner left
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

public final class DragBoundsClamp implements Function1 {
    // 0 moves the top-left corner, any other value moves the bottom-right corner
    public final byte mode;
    /**
     * Minimum width and height kept between the moved corner and the opposite edge.
     */
    public final float offset;
    public final Rect limits;
    public final MutableState boundsState;

    public DragBoundsClamp(float offset, Rect limits, MutableState boundsState, byte mode) {
        this.mode = mode;
        this.offset = offset;
        this.limits = limits;
        this.boundsState = boundsState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Offset3 delta = (Offset3) obj;
                Rect current = (Rect) this.boundsState.getValue();
                float left = ((Rect) this.boundsState.getValue()).getLeft();
                // The high 32 bits of packedValue hold the x float's bits and the low 32 bits hold
                // y.
                float x = Float.intBitsToFloat((int) (delta.packedValue >> 32)) + left;
                float maxX = ((Rect) this.boundsState.getValue()).getRight() - this.offset;
                // Clamping against the opposite edge comes first and the limit second, so the
                // limit wins when both apply. For example, left 10, right 100, offset 20, limit
                // left 0 and delta x -30 give -20, which is under maxX 80 and is then raised to 0.
                if (x > maxX) {
                    x = maxX;
                }
                float minX = this.limits.getLeft();
                if (x < minX) {
                    x = minX;
                }
                float top = ((Rect) this.boundsState.getValue()).getTop();
                float y = Float.intBitsToFloat((int) (delta.packedValue & 4294967295L)) + top;
                float maxY = ((Rect) this.boundsState.getValue()).getBottom() - this.offset;
                if (y > maxY) {
                    y = maxY;
                }
                float minY = this.limits.getTop();
                if (y < minY) {
                    y = minY;
                }
                // current was read before clamping, so only left and top change and right and
                // bottom are kept.
                this.boundsState.setValue(current.copy(x, y, current.getRight(), current.getBottom()));
                return Unit.INSTANCE;
            default:
                Offset3 delta2 = (Offset3) obj;
                Rect current2 = (Rect) this.boundsState.getValue();
                float right = ((Rect) this.boundsState.getValue()).getRight();
                float x2 = Float.intBitsToFloat((int) (delta2.packedValue >> 32)) + right;
                // Mirrors the top-left case: right and bottom stay at least offset past left and
                // top, then within the limits. For example, left 10, offset 20, right 50 and delta
                // -40 give 10, which is raised to 30.
                float minRight = ((Rect) this.boundsState.getValue()).getLeft() + this.offset;
                if (x2 < minRight) {
                    x2 = minRight;
                }
                float maxRight = this.limits.getRight();
                if (x2 > maxRight) {
                    x2 = maxRight;
                }
                float bottom = ((Rect) this.boundsState.getValue()).getBottom();
                float y2 = Float.intBitsToFloat((int) (delta2.packedValue & 4294967295L)) + bottom;
                float minBottom = ((Rect) this.boundsState.getValue()).getTop() + this.offset;
                if (y2 < minBottom) {
                    y2 = minBottom;
                }
                float maxBottom = this.limits.getBottom();
                if (y2 > maxBottom) {
                    y2 = maxBottom;
                }
                // left and top are kept from the value read before clamping.
                this.boundsState.setValue(current2.copy(current2.getLeft(), current2.getTop(), x2, y2));
                return Unit.INSTANCE;
        }
    }
}
