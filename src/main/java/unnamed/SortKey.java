/*
 * Comparable key that orders entries by the primary flag, then index, line, column, start point
 * and end point. The type field takes no part in ordering or printing, while middle and isVisible
 * appear only in toString, which prints a compact label with two point ranges.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final Point3 end;
    public final byte index;
    public final boolean isPrimary;
    public final boolean isVisible;
    public final int line;
    public final Point3 middle;
    public final Operand type;
    public final Point3 start;
    public final int column;

    public SortKey(boolean isPrimary, int i2, int i3, int i4, Operand operand, boolean isVisible, Point3 point3, Point3 point32, Point3 point33) {
        this.isPrimary = isPrimary;
        // The index is narrowed to a byte, so 200 is stored as -56 and sorts before small positive
        // indexes.
        this.index = (byte) i2;
        this.line = i3;
        this.column = i4;
        this.type = operand;
        this.isVisible = isVisible;
        this.middle = point32;
        this.start = point3;
        this.end = point33;
    }

    public final int compareOrder(SortKey other) {
        int iB;
        int iB2;
        boolean z2 = this.isPrimary;
        boolean z3 = other.isPrimary;
        if (z2 != z3) {
            // Primary keys sort before non-primary ones.
            return z2 ? -1 : 1;
        }
        int iCompare = Integer.compare(this.index, other.index);
        if (iCompare != 0) {
            return iCompare;
        }
        int iCompare2 = Integer.compare(this.line, other.line);
        if (iCompare2 != 0) {
            return iCompare2;
        }
        int iCompare3 = Integer.compare(this.column, other.column);
        if (iCompare3 != 0) {
            return iCompare3;
        }
        Point3 point3 = this.start;
        Point3 point32 = other.start;
        if (point3 == null) {
            // A null start sorts before any non-null start; two nulls tie and fall through to the
            // end points.
            iB = point32 == null ? 0 : -1;
        } else {
            iB = point32 == null ? 1 : point3.compareWith(point32);
        }
        if (iB != 0) {
            return iB;
        }
        Point3 point33 = this.end;
        Point3 point34 = other.end;
        if (point33 == null) {
            // End points follow the same rule: null first, two nulls equal, otherwise compareWith
            // decides.
            return point34 != null ? -1 : 0;
        }
        if (point34 == null) {
            iB2 = 1;
        } else {
            iB2 = point33.compareWith(point34);
        }
        return iB2;
    }

    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for anything that is not a SortKey.
        return compareOrder((SortKey) obj);
    }

    public final Point3 getEndpoint(int i2) {
        // Zero selects start; every other value, including negatives, selects end.
        return i2 == 0 ? this.start : this.end;
    }

    public final String toString() {
        String str;
        String str2;
        String str5 = this.isPrimary ? "A" : "B";
        String str6 = this.isVisible ? "-V-" : "---";
        int i2 = this.line;
        // A negative line leaves out the line-and-column part entirely.
        if (i2 >= 0) {
            str = StringFormats.appendAndClose(HashUtils.openBuilder(i2, "[", ":"), "]", this.column);
        } else {
            str = "";
        }
        Integer b2 = (int) this.index;
        String str3 = "null";
        Point3 point3 = this.middle;
        Point3 point32 = this.start;
        // The first range needs both start and middle, and the second needs both middle and end; a
        // missing point makes that range print as null.
        if (point32 != null && point3 != null) {
            str2 = ActivitySyncStateMapper.formatRange(point32, point3);
        } else {
            str2 = "null";
        }
        if (point3 != null) {
            Point3 point33 = this.end;
            if (point33 != null) {
                str3 = ActivitySyncStateMapper.formatRange(point3, point33);
            }
        }
        return String.format("%s%d%s: %s %s %s", str5, b2, str, str2, str6, str3);
    }
}
