/*
 * Stats item wrapping a list of reviews, with value semantics: equality and hash follow the list
 * contents, and toString prints them.
 */
package unnamed;

import java.util.ArrayList;

public final class ReviewsCarousel implements StatsItem {
    public final ArrayList reviews;

    /**
     * The list is stored as given, so later changes to it also change this item's equality and
     * hash.
     */
    public ReviewsCarousel(ArrayList list) {
        this.reviews = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReviewsCarousel) || !this.reviews.equals(((ReviewsCarousel) obj).reviews)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return this.reviews.hashCode();
    }

    public final String toString() {
        return "ReviewsCarousel(reviews=" + this.reviews + ")";
    }
}
