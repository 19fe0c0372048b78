/*
 * UI state holding a pager state, a list of pages and a year, with value equality over all three.
 */
package unnamed;

import java.util.List;

public final class PagesSuccess extends UiState2 {
    public final x4d pagerState;
    public final List pages;
    public final int year;

    public PagesSuccess(x4d pagerState, List list, int yearId) {
        this.pagerState = pagerState;
        this.pages = list;
        this.year = yearId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PagesSuccess)) return false;
        PagesSuccess o = (PagesSuccess) other;
        // Compares pagerState first, then pages, then year. Any mismatch short-circuits to false.
        return this.pagerState.equals(o.pagerState)
                ? (this.pages.equals(o.pages) ? this.year == o.year : false)
                : false;
    }

    @Override
    public final int hashCode() {
        int hash = this.pagerState.hashCode();
        // Hash of pagerState times 31, combined with pages by combineHash, plus the year's hash.
        return Integer.hashCode(this.year) + HashStrings.combineHash(hash * 31, 31, this.pages);
    }

    @Override
    public final String toString() {
        // The text starts with "Success(" rather than the class name. HashUtil.finish receives the
        // builder, the closing parenthesis and the year.
        return HashUtil.finish(
                new StringBuilder("Success(pagerState=")
                        .append(this.pagerState)
                        .append(", pages=")
                        .append(this.pages)
                        .append(", year="),
                ")",
                this.year
        );
    }
}
