/*
 * UI event carrying a FilterSetModel with value semantics. Equality, hash code and text are all
 * derived from the filter set alone.
 */
package unnamed;

public final class FilterSetChangedEvent implements UiEvent {
    public final FilterSetModel filterSet;

    public FilterSetChangedEvent(FilterSetModel filterSet) {
        this.filterSet = filterSet;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterSetChangedEvent) {
                FilterSetChangedEvent filterSetChangedEvent = (FilterSetChangedEvent) obj;
                // Expects a non-null filterSet. Two distinct events are equal when
                // FilterSetModel.equals says their filter sets match.
                if (this.filterSet.equals(filterSetChangedEvent.filterSet)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.filterSet.hashCode();
    }

    public final String toString() {
        return "FilterSetChanged(filterSet=" + this.filterSet + ")";
    }
}
