/*
 * A UserAction value that carries the clicked DifficultyItem2; equality, hashing and the text form
 * all depend only on that item.
 */
package unnamed;

public final class DifficultyClickedEvent implements UserAction {
    public final DifficultyItem2 item;

    public DifficultyClickedEvent(DifficultyItem2 item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is the fast path; otherwise two events are equal only when both are of this
        // class and their items are equal, and a null item throws NullPointerException here and in
        // hashCode.
        if (this != other) {
            if (other instanceof DifficultyClickedEvent) {
                DifficultyClickedEvent difficultyClickedEvent = (DifficultyClickedEvent) other;
                if (this.item.equals(difficultyClickedEvent.item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "DifficultyClicked(item=" + this.item + ")";
    }
}
