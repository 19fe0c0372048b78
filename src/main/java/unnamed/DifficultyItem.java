/*
 * Filter item for a set of difficulties, always of kind FilterKinds.DIFFICULTY, with a fixed index
 * of 0, level 0, no icon, and always visible. Equality, hashing and toString cover the kind, the
 * label and the difficulty set.
 */
package unnamed;

import java.util.Set;

public final class DifficultyItem implements TrackingState2 {
    public final Ordered filterKind;
    public final String label;
    public final Set difficulties;

    public DifficultyItem(String str, Set set, int i) {
        // A null set fails here with a NullPointerException through getClass().
        set.getClass();
        this.filterKind = FilterKinds.DIFFICULTY;
        this.label = str;
        this.difficulties = set;
    }

    @Override
    public final String getText() {
        return this.label;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final int getLevel() {
        return 0;
    }

    @Override
    public final Ordered getDescriptor() {
        return this.filterKind;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DifficultyItem) {
                DifficultyItem item = (DifficultyItem) obj;
                // The label is compared with equals called on this side, so this item's label must
                // be non-null.
                if (!this.filterKind.equals(item.filterKind) || !this.label.equals(item.label) || !this.difficulties.equals(item.difficulties)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final TextStyle2 getIcon() {
        return null;
    }

    public final int hashCode() {
        // Combines filterKind, a constant true flag and the label through the hash helpers, then
        // adds the set's hash, so items that are equal under equals get equal hashes.
        int hash = IntHashSupport.combine(0, IntHashSupport.combine(0, DataClassSupport.hashString(BooleanHashSupport.combine(this.filterKind.hashCode() * 31, 31, true), 31, this.label), 31), 961);
        return this.difficulties.hashCode() + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // isSelected, labelRes, iconRes and iconImage are printed as fixed text, not read from
        // fields.
        return "DifficultyItem(filterKind=" + this.filterKind + ", isSelected=true, label=" + this.label + ", labelRes=0, iconRes=0, iconImage=null, difficulties=" + this.difficulties + ")";
    }
}
