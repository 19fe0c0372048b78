/*
 * A PresetListEvent carrying a LocationSearchResult. Two events are equal when their presets are
 * equal, and the preset must be non-null because equals and hashCode call methods on it.
 */
package unnamed;

public final class OnDeletePresetClicked implements PresetListEvent {
    public final LocationSearchResult preset;

    public OnDeletePresetClicked(LocationSearchResult locationSearchResult) {
        this.preset = locationSearchResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDeletePresetClicked)) {
            return false;
        }
        return this.preset.equals(((OnDeletePresetClicked) obj).preset);
    }

    public final int hashCode() {
        return this.preset.hashCode();
    }

    public final String toString() {
        return "OnDeletePresetClicked(preset=" + this.preset + ")";
    }
}
