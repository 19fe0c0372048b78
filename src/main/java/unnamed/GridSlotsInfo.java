/*
 * Exposes a lazy grid's scroll state as slot positions: the first and last visible item index, the
 * total item count, whether anything is visible, and an estimate of items per row.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.collections.CollectionsKt;

public final class GridSlotsInfo implements SlotsProvider {
    public final LazyGridState state;

    public GridSlotsInfo(LazyGridState lazyGridState) {
        this.state = lazyGridState;
    }

    @Override
    public final int getFirstSlot() {
        return Math.max(0, this.state.getFirstVisibleItemIndex());
    }

    @Override
    public final int getTotalSlots() {
        return this.state.getLayoutInfo().getTotalItemsCount();
    }

    @Override
    public final boolean hasVisibleItems() {
        if (this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public final int getLastSlot() {
        // CollectionsKt.last throws on an empty list, so this needs at least one visible item. The
        // min keeps the result no higher than the last valid index.
        return Math.min(getTotalSlots() - 1, ((LazyGridItemInfo) CollectionsKt.last(this.state.getLayoutInfo().getVisibleItemsInfo())).getIndex());
    }

    @Override
    public final int getSlotsPerRow() {
        LazyGridState lazyGridState = this.state;
        if (lazyGridState.getLayoutInfo().getVisibleItemsInfo().isEmpty()) {
            return 0;
        }
        GridLayoutInfo layoutInfo = lazyGridState.getLayoutInfo();
        // The viewport length is the low 32 bits of the packed size for vertical grids and the
        // high 32 bits otherwise. For example, 1000 over an average item size of 300 gives 3 per
        // row, while a zero average or a quotient below 1 falls back to 1.
        int i = (int) (layoutInfo.getOrientation() == Orientation.Vertical ? layoutInfo.getViewportSize() & 4294967295L : layoutInfo.getViewportSize() >> 32);
        int averageSize = LayoutUtils.averageItemSize(lazyGridState.getLayoutInfo());
        if (averageSize != 0) {
            int i2 = i / averageSize;
            if (i2 >= 1) {
                return i2;
            }
        }
        return 1;
    }
}
