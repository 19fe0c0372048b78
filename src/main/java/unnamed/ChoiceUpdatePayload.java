package unnamed;

/**
 * Immutable value wrapping one selection flag; equality, hash and text form depend on that flag
 * alone, so any two payloads carrying true compare equal and share Boolean.hashCode(true).
 */
public final class ChoiceUpdatePayload {
    public final boolean isSelected;

    public ChoiceUpdatePayload(boolean isSelected) {
        super();
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChoiceUpdatePayload)) {
            return false;
        }
        return this.isSelected == ((ChoiceUpdatePayload) other).isSelected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSelected);
    }

    @Override
    public final String toString() {
        return HashUtil.formatBoolean("ChoiceUpdatePayload(isSelected=", ")", this.isSelected);
    }
}
