/*
 * List item that wraps a tour model together with edit-mode, selection and favorite flags for
 * display.
 */
package unnamed;


public final class TourItem3 extends Identifier {
    public final boolean isEditMode;
    public final boolean isFavorite;
    public final boolean isSelected;
    public final TourModel model;
    public final long stableId;

    static {
        int i = TourModel.stable;
    }

    public TourItem3(TourModel tourModel, boolean z, boolean z2, boolean z3) {
        this.model = tourModel;
        this.isEditMode = z;
        this.isSelected = z2;
        this.isFavorite = z3;
        // The stable id is the model's id, read once at construction.
        this.stableId = tourModel.id;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TourItem3)) {
            return false;
        }
        TourItem3 tourItem3 = (TourItem3) obj;
        // Equality needs the same model and all three flags, so toggling selection yields an
        // unequal item that still has the same stable id.
        return this.model.equals(tourItem3.model) && this.isEditMode == tourItem3.isEditMode && this.isSelected == tourItem3.isSelected && this.isFavorite == tourItem3.isFavorite;
    }

    @Override
    public final int hashCode() {
        // The hash chains the model and then each flag with multiplier 31 in field order, using
        // the same four values that equals compares.
        int combine = MessageFormatter.combine(MessageFormatter.combine(this.model.hashCode() * 31, 31, this.isEditMode), 31, this.isSelected);
        return Boolean.hashCode(this.isFavorite) + combine;
    }

    @Override
    public final String toString() {
        return "Tour(model=" + this.model + ", isEditMode=" + this.isEditMode + ", isSelected=" + this.isSelected + ", isFavorite=" + this.isFavorite + ")";
    }
}
