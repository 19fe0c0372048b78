/*
 * Adapts a PagerState to layout metrics. Padding, viewport extent, scale, opacity and bounds are
 * read from the pager's current layout info, and resolve scrolls the pager to a page.
 */
package unnamed;

import coil3.util.IntPair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.pager.PagerState;

public final class ListLayoutInfo implements LayoutMetrics {
    public final PagerState state;
    public final boolean reverse;

    public ListLayoutInfo(PagerState pagerState, boolean z) {
        this.state = pagerState;
        this.reverse = z;
    }

    @Override
    public final int getWidth() {
        int afterPadding = this.state.layoutInfo().afterContentPadding();
        // Sum of the before- and after-content padding, e.g. 16 + 24 = 40.
        return this.state.layoutInfo().beforeContentPadding() + afterPadding;
    }

    @Override
    public final Object resolve(int index, MultiCaseSuspendLambda continuation3) {
        Object scrollToPage = PagerState.scrollToPage(this.state, index, continuation3);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other outcome is
        // reported as Unit.
        return scrollToPage == CoroutineSingletons.COROUTINE_SUSPENDED ? scrollToPage : Unit.INSTANCE;
    }

    @Override
    public final float getScale() {
        return PagerMath.computeScale(this.state.layoutInfo(), this.state.pageSize());
    }

    @Override
    public final IntPair getBounds() {
        // reverse swaps the pair: a pageSize of 300 gives (300, 1) when reversed and (1, 300)
        // otherwise.
        if (this.reverse) {
            return new IntPair(this.state.pageSize(), 1);
        }
        return new IntPair(1, this.state.pageSize());
    }

    @Override
    public final int getCount() {
        long packedSize;
        PagerState pagerState = this.state;
        Orientation orientation = pagerState.layoutInfo().orientation();
        Orientation orientation2 = Orientation.Vertical;
        // The packed size holds one dimension in the high 32 bits and one in the low 32. Vertical
        // pagers take the low half and others take the high half; for a packed value of (1080 <<
        // 32) | 1920, vertical gives 1920 and horizontal gives 1080.
        long j = pagerState.layoutInfo().packedSize();
        if (orientation == orientation2) {
            packedSize = j & 4294967295L;
        } else {
            packedSize = j >> 32;
        }
        return (int) packedSize;
    }

    @Override
    public final float getOpacity() {
        return OffsetUtils.computeOpacity(this.state);
    }
}
