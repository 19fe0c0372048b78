/*
 * Reviews section item that wraps a list of reviews. Its equality, hash and text form all come
 * from that list, so two carousels holding equal lists compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ReviewsCarousel2 implements ReviewsSectionItem {
    public final ArrayList reviews;

    public ReviewsCarousel2(ArrayList arrayList) {
        this.reviews = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ReviewsCarousel2) && this.reviews.equals(((ReviewsCarousel2) obj).reviews));
    }

    @Override
    public final int hashCode() {
        return this.reviews.hashCode();
    }

    @Override
    public final String toString() {
        return "ReviewsCarousel(reviews=" + this.reviews + ")";
    }
}
