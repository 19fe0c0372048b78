/*
 * Immutable value that pairs a like count with whether the item is liked; two instances are equal
 * when both fields match.
 */
package unnamed;

public final class Likes {
    public final int count;
    public final boolean liked;

    public Likes(int count, boolean liked) {
        this.count = count;
        this.liked = liked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Likes)) {
            return false;
        }
        Likes likes = (Likes) obj;
        return this.count == likes.count && this.liked == likes.liked;
    }

    public final int hashCode() {
        // The hash is 31 times count plus the Boolean hash, so Likes(2, true) gives 62 + 1231 =
        // 1293 and Likes(2, false) gives 62 + 1237 = 1299.
        return Boolean.hashCode(this.liked) + (Integer.hashCode(this.count) * 31);
    }

    public final String toString() {
        return "Likes(count=" + this.count + ", liked=" + this.liked + ")";
    }
}
