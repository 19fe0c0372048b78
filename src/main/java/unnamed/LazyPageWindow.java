/*
 * Adapts PagerScrollState to PlacedItemsState. It reports the page count, how many pages fit in
 * the viewport, and a range of placed page indices that stretches past the visible pages by offset
 * on each side, clamped to the valid page indices.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class LazyPageWindow implements PlacedItemsState {
    public final PagerScrollState state;
    /**
     * Stored as a byte, so only the low 8 bits of the int passed to the constructor are kept.
     */
    public final byte offset;

    public LazyPageWindow(PagerScrollState state, int offset) {
        this.state = state;
        this.offset = (byte) offset;
    }

    @Override
    public final int itemCount() {
        return this.state.getPageCount();
    }

    @Override
    public final int viewportItemCount() {
        PagerScrollState pagerState = this.state;
        if (pagerState.getLayoutInfo().getVisiblePagesInfo().isEmpty()) {
            return 0;
        }
        // number of pages that fit into the viewport, at least one
        int viewportSize = ComposeMapUtils.toIntOffset(pagerState.getLayoutInfo());
        int pageExtent = pagerState.getLayoutInfo().getPageSize() + pagerState.getLayoutInfo().getPageSpacing();
        // A zero extent skips the division and returns 1; for example 1000 / 300 gives 3, while
        // 200 / 300 gives 0 and falls to 1.
        if (pageExtent != 0) {
            int intOffset = viewportSize / pageExtent;
            if (intOffset >= 1) {
                return intOffset;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.getLayoutInfo().getVisiblePagesInfo().isEmpty();
    }

    @Override
    public final int firstPlacedIndex() {
        // With first visible page 1 and offset 2, the result 1 - 2 = -1 clamps to 0.
        return Math.max(0, this.state.firstVisiblePage - this.offset);
    }

    @Override
    public final int lastPlacedIndex() {
        // CollectionsKt.last throws on an empty list, so this holds only while some page is
        // visible.
        PagerScrollState pagerState = this.state;
        return Math.min(pagerState.getPageCount() - 1, ((Positioned) CollectionsKt.last(pagerState.getLayoutInfo().getVisiblePagesInfo())).getIndex() + this.offset);
    }
}
