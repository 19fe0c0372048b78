/*
 * Immutable pair of start and end float paddings with value equality: equals compares both fields,
 * and hashCode multiplies the start hash by 31 and adds the end hash, so equal objects hash alike.
 */
package unnamed;

public final class CollectionScrollPadding {
    public final float start;
    public final float end;

    public CollectionScrollPadding(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CollectionScrollPadding)) return false;
        CollectionScrollPadding other = (CollectionScrollPadding) object;
        // Float.compare rather than == makes NaN equal to NaN and makes 0.0f differ from -0.0f,
        // which agrees with Float.hashCode.
        int d = Float.compare(this.start, other.start);
        if (d != 0) return false;
        return Float.compare(this.end, other.end) == 0;
    }

    @Override
    public final int hashCode() {
        int startHash = Float.hashCode(this.start) * 31;
        return Float.hashCode(this.end) + startHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("CollectionScrollPadding(start=");
        stringbuilder.append(this.start);
        stringbuilder.append(", end=");
        return StringBuilders.appendAndClose(stringbuilder, this.end, ')');
    }
}
