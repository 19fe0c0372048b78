/*
 * Orders entries by ascending priority and breaks ties by ascending rank.
 */
package unnamed;

public final class SortableEntry implements Comparable {

    public double priority;
    public byte rank;
    public FieldContainer owner;
    public int index;
    public Object payload;
    public SortableEntry next;

    @Override
    public final int compareTo(Object obj) {
        SortableEntry other = (SortableEntry) obj;
        // The sign of the difference decides the order. A NaN priority makes both tests false, so
        // such entries are compared by rank alone.
        double priorityDiff = this.priority - other.priority;
        if (priorityDiff < 0) {
            return -1;
        }
        if (priorityDiff > 0) {
            return 1;
        }
        return this.rank < other.rank ? -1 : this.rank <= other.rank ? 0 : 1;
    }
}
