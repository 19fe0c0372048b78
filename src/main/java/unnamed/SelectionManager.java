/*
 * Holds observable coordinates for a selectable text area and answers hit tests against the
 * registrar's current text layout. transformPosition clamps a point to the container's bounding
 * box in layout coordinates, getOffsetForPosition maps a point to a character offset, and
 * isInsideBounds tests whether a point lies within the horizontal extent of the line at its
 * height. Both queries return -1 or false when no layout is available. The two registrar fields
 * refer to the same object.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.geometry.Rect;

public final class SelectionManager {
    public final TextLayoutState selectionRegistrar;
    public final TextLayoutState registrar;
    public final ObservableState containerCoordinates;
    public final ObservableState startHandlePosition;
    public final ObservableState layoutCoordinates;
    public final ObservableState dragPosition;
    public final HandlerList dragHandler;

    public SelectionManager() {
        TextLayoutState selectionRegistrar = new TextLayoutState();
        this.selectionRegistrar = selectionRegistrar;
        this.registrar = selectionRegistrar;
        EqualityPolicy empty = EqualityPolicy.DEFAULT;

        this.containerCoordinates = new ObservableState(null, empty);
        this.startHandlePosition = new ObservableState(null, empty);
        this.layoutCoordinates = new ObservableState(null, empty);
        // dragPosition starts at a boxed 0 dp; the other three states start null.
        this.dragPosition = new ObservableState(DpValues.box(0.0F), empty);
        this.dragHandler = new HandlerList();
    }

    /**
     * The clamp rect is the container's box in layout coordinates (clipped) only when the
     * container is attached and layout coordinates exist; a null container, a detached container
     * or null layout coordinates all leave Rect zero.
     */
    public final long transformPosition(long j) {
        NodeCoordinates container = getContainerCoordinates();
        Rect rect = Rect.Companion.getZero();
        if (container != null) {
            Rect bounds;
            if (container.isAttached()) {
                NodeCoordinates layout = getLayoutCoordinates();
                if (layout != null) {
                    bounds = layout.localBoundingBoxOf(container, true);
                } else {
                    bounds = null;
                }
            } else {
                bounds = rect;
            }
            if (bounds != null) {
                rect = bounds;
            }
        }
        return Booleans.coerceIn(j, rect);
    }

    public final NodeCoordinates getLayoutCoordinates() {
        return (NodeCoordinates) this.layoutCoordinates.getValue();
    }

    /**
     * transform chooses whether the point is clamped by transformPosition before it is converted
     * to local coordinates.
     */
    public final int getOffsetForPosition(long j, boolean transform) {
        TextLayoutSnapshot layoutResult = this.registrar.currentLayout();
        if (layoutResult == null) {
            return -1;
        }
        long j2 = Booleans.toLocal(this, transform ? transformPosition(j) : j);
        return layoutResult.paragraphs.offsetForPosition(j2);
    }

    public final NodeCoordinates getContainerCoordinates() {
        return (NodeCoordinates) this.containerCoordinates.getValue();
    }

    public final boolean isInsideBounds(long j) {
        TextLayoutSnapshot layoutResult = this.registrar.currentLayout();
        if (layoutResult != null) {
            // Unlike getOffsetForPosition, the point is always clamped before conversion.
            long j2 = Booleans.toLocal(this, transformPosition(j));
            // The position packs x in the high and y in the low 32 bits
            float intBitsToFloat = Float.intBitsToFloat((int) (j2 & 4294967295L));
            int line = layoutResult.paragraphs.lineForVerticalPosition(intBitsToFloat);
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 >> 32));
            // y only selects the line and is not compared against the line's top or bottom; both
            // line edges count as inside.
            if (intBitsToFloat2 >= layoutResult.lineLeft(line) && intBitsToFloat2 <= layoutResult.lineRight(line)) {
                return true;
            }
        }
        return false;
    }
}
