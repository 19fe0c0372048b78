/*
 * Immutable pair of int positions, before and after, compared by value over both fields.
 */
package unnamed;

public final
class XmlOrderConstraint {
    public final int after;
    public final int before;

    /**
     * Arguments come before first, then after, the reverse of the field declaration order.
     */
    public XmlOrderConstraint(int before, int after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof XmlOrderConstraint)) {
            return false;
        }
        XmlOrderConstraint constraint = (XmlOrderConstraint)object;
        if (before != constraint.before) {
            return false;
        }
        if (after != constraint.after){
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so before = 2, after = 5 hashes to 5 + 2 * 31
        // = 67.
        return Integer.hashCode(after) + Integer.hashCode(before) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("XmlOrderConstraint(before=");
        sb.append(before);
        sb.append(", after=");
        return BuilderOutlines.appendAndClose(sb, after, ')');
    }
}
