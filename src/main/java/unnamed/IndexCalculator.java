/*
 * Mutable state fields plus static helpers that compute the index just past the visible items in a
 * layout. With z true, each helper returns the last visible item's index plus one; otherwise it
 * returns the first visible item's index minus one. For example, visible indices 4 to 9 give 10
 * forward and 3 backward. CollectionsKt.first and last throw NoSuchElementException when k() is
 * empty.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IndexCalculator implements si9, dm9 {
    public int index;
    public boolean reversed;
    public int depth;
    public float delta;
    public Object data;

    public static int computeNextIndex(li9 layoutInfo, boolean z) {
        if (z) {
            return ((bi9) CollectionsKt.last(layoutInfo.k())).getIndex() + 1;
        }
        return ((bi9) CollectionsKt.first(layoutInfo.k())).getIndex() - 1;
    }

    public static int computeNextCrossIndex(xl9 layoutInfo, boolean z) {
        if (z) {
            return ((ql9) CollectionsKt.last(layoutInfo.k())).getIndex() + 1;
        }
        return ((ql9) CollectionsKt.first(layoutInfo.k())).getIndex() - 1;
    }

    /**
     * Uses h() of the edge item when orientation is Vertical, and j() for any other orientation.
     */
    public static int computeNextPositionIndex(li9 layoutInfo, boolean z) {
        if (z) {
            bi9 item = (bi9) CollectionsKt.last(layoutInfo.k());
            if (layoutInfo.c() == yuc.Vertical) {
                return item.h() + 1;
            }
            return item.j() + 1;
        }
        bi9 item = (bi9) CollectionsKt.first(layoutInfo.k());
        if (layoutInfo.c() == yuc.Vertical) {
            return item.h() - 1;
        }
        return item.j() - 1;
    }
}
