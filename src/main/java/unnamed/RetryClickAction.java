/*
 * Value type holding areaId: equals and hashCode use only areaId, and toString formats it through
 * BuilderUtils.j as RetryClick(areaId=...).
 */
package unnamed;

public final class RetryClickAction implements iic {
    public final long areaId;

    public RetryClickAction(long areaId) {
        this.areaId = areaId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // null or any other type compares unequal, since instanceof is false for them.
            return !(other instanceof RetryClickAction) ? false : this.areaId == ((RetryClickAction) other).areaId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.areaId);
    }

    @Override
    public final String toString() {
        return BuilderUtils.j(this.areaId, "RetryClick(areaId=", ")");
    }
}
