/*
 * Wraps a layout result but reports as its width and height the node wrapper's lookahead size,
 * read once at construction. Alignment lines, child placement and rulers are forwarded to the
 * wrapped result unchanged. The lookahead size must be non-null when this is built, or the
 * null-check throws.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LookaheadMeasureResult implements LayoutResult {
    public final LayoutResult delegate;
    public final int height;
    public final int width;

    public LookaheadMeasureResult(LayoutResult measureResult, LayoutBoundsNodeWrapper layoutBoundsNodeWrapper) {
        this.delegate = measureResult;
        LayoutSize lookaheadSize = layoutBoundsNodeWrapper.lookaheadSize;
        lookaheadSize.getClass();
        this.width = lookaheadSize.width;
        LayoutSize currentSize = layoutBoundsNodeWrapper.lookaheadSize;
        currentSize.getClass();
        this.height = currentSize.height;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }
}
