/*
 * RecyclerView scroll listener whose behaviour depends on the mode byte and whose shared state
 * lives on the MapLegendFragment owner. In mode 0 it copies each new scroll state into
 * owner.scrollOffset. In any other mode it sets owner.firstLoad once scrolling settles to idle. In
 * mode 1, each scroll of the owner's secondaryView maps its first visible item to a contentView
 * adapter position, marks that position as selected and scrolls contentView to it. This is skipped
 * while the stored state is 1 (dragging) or while firstLoad is still false.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final byte mode;
    public final MapLegendFragment owner;

    public ScrollStateListener(MapLegendFragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.mode) {
            case 0:
                this.owner.scrollOffset = i;
                return;
            default:
                // 0 is RecyclerView.SCROLL_STATE_IDLE.
                if (i == 0) {
                    this.owner.firstLoad = true;
                    return;
                }
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.mode) {
            case 1:
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) this.owner.binding.secondaryView).getLayoutManager();
                Objects.requireNonNull(layoutManager);
                int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 (NO_POSITION) when no item is visible;
                // the clamp turns that into the first item.
                if (firstPosition < 0) {
                    firstPosition = 0;
                }
                if (this.owner.scrollOffset != 1 && this.owner.firstLoad) {
                    RecyclerView.Adapter baseListAdapter = ((RecyclerView) this.owner.binding.contentView).getAdapter();
                    Objects.requireNonNull(baseListAdapter);
                    final SelectableListAdapter selectableAdapter = (SelectableListAdapter) baseListAdapter;
                    int lastVisibleItemPosition = selectableAdapter.positionFor(firstPosition);
                    selectableAdapter.refresh();
                    selectableAdapter.selectedPosition = lastVisibleItemPosition;
                    selectableAdapter.refresh();
                    ((RecyclerView) this.owner.binding.contentView).scrollToPosition(lastVisibleItemPosition);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
