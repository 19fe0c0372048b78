/*
 * Immutable set of six packed colors stored as longs. copy builds a new set where any argument
 * equal to 16 falls back to this set's own value, and withFirst uses it to replace only the first
 * color. equals compares field by field through PackedColor.equalsImpl, and hashCode folds all six
 * fields in declaration order.
 */
package unnamed;

public final class ColorSet {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public ColorSet(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The other five are passed as their current values, so only first changes: withFirst(set, c)
     * keeps second through sixth as they are.
     */
    public static ColorSet withFirst(ColorSet colorSet, long first) {
        return colorSet.copy(first, colorSet.second, colorSet.third, colorSet.fourth, colorSet.fifth, colorSet.sixth);
    }

    // A value of 16 keeps the current color
    public final ColorSet copy(long first, long second, long third, long fourth, long fifth, long sixth) {
        if (first == 16) {
            first = this.first;
        }
        // For example, copy(16, a, 16, b, c, d) keeps the current first and third colors and takes
        // a, b, c, d for the rest.
        long first2 = first;
        if (second == 16) {
            second = this.second;
        }
        long second2 = second;
        if (third == 16) {
            third = this.third;
        }
        long third2 = third;
        if (fourth == 16) {
            fourth = this.fourth;
        }
        long fourth2 = fourth;
        if (fifth == 16) {
            fifth = this.fifth;
        }
        long fifth2 = fifth;
        if (sixth == 16) {
            sixth = this.sixth;
        }
        return new ColorSet(first2, second2, third2, fourth2, fifth2, sixth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ColorSet)) {
            ColorSet other = (ColorSet) obj;
            int colorIndex = ColorTokens.index;
            return PackedColor.equalsImpl(this.first, other.first) && PackedColor.equalsImpl(this.second, other.second) && PackedColor.equalsImpl(this.third, other.third) && PackedColor.equalsImpl(this.fourth, other.fourth) && PackedColor.equalsImpl(this.fifth, other.fifth) && PackedColor.equalsImpl(this.sixth, other.sixth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int colorIndex = ColorTokens.index;
        PackedColorCompanion companion = PackedColor.COMPANION;
        // Starts from first's hash times 31, chains mixLong with 31 for second to fifth, then adds
        // sixth's hash, so the order of the fields affects the result.
        return Long.hashCode(this.sixth) + HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
    }
}
