/*
 * Five star levels, each storing its star count as a byte.
 */
package unnamed;

public enum StarRating {
    STAR_1(1),
    STAR_2(2),
    STAR_3(3),
    STAR_4(4),
    STAR_5(5);

    public final byte value;

    StarRating(int i) {
        this.value = (byte) i;
    }
}
