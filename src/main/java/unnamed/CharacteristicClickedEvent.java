/*
 * Screen event carrying one clicked CharacteristicItem, with value equality delegated to that
 * item.
 */
package unnamed;

public final class CharacteristicClickedEvent implements ScreenEvent {
    public final CharacteristicItem item;

    public CharacteristicClickedEvent(CharacteristicItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise equality needs the same class and equal
        // items, matching hashCode, which also uses only item.
        if (this != obj) {
            return (obj instanceof CharacteristicClickedEvent) && this.item.equals(((CharacteristicClickedEvent) obj).item);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "CharacteristicClicked(item=" + this.item + ")";
    }
}
