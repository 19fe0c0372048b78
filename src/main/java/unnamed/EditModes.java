/*
 * Immutable value holding three edit permission flags, with equality over all three flags, a hash
 * mixing them, and a readable text form.
 */
package unnamed;

public final class EditModes {
    /**
     * Shared instance with every mode disabled.
     */
    public static final EditModes DEFAULT = new EditModes(false, false, false);
    public final boolean delete;
    public final boolean move;
    public final boolean rename;

    /**
     * Arguments go in move, rename, delete order, which differs from the order the fields are
     * declared in.
     */
    public EditModes(final boolean move, final boolean rename, final boolean delete) {
        super();
        this.move = move;
        this.rename = rename;
        this.delete = delete;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditModes)) {
            return false;
        }
        final EditModes editModes = (EditModes) o;
        if (this.move != editModes.move) {
            return false;
        }
        if (this.rename != editModes.rename) {
            return false;
        }
        return this.delete == editModes.delete;
    }

    @Override
    public final int hashCode() {
        // The delete hash is added after move's hash times 31 is combined with rename; equals uses
        // the same three flags, so equal instances hash alike.
        return Boolean.hashCode(this.delete) + MessageFormatter.combineHash(Boolean.hashCode(this.move) * 31, 31, this.rename);
    }

    @Override
    public final String toString() {
        // The printed prefix reads EnabledEditModes rather than the class name.
        return BooleanBuilderUtils.finishWith(new StringBuilder("EnabledEditModes(move=").append(this.move).append(", rename=").append(this.rename).append(", delete="), this.delete, ")");
    }
}
