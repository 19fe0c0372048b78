/*
 * List item wrapping a PaceModel; equality, hash and text form all come from the model alone.
 */
package unnamed;

public final class PaceOverviewItem extends Patch {
    public final PaceModel model;

    public PaceOverviewItem(PaceModel paceModel) {
        // Every instance passes the same constant -107 to the Patch constructor, so only the model
        // tells two items apart.
        super(-107L);
        this.model = paceModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaceOverviewItem) {
                PaceOverviewItem paceOverviewItem = (PaceOverviewItem) obj;
                // equals and hashCode both defer to the model, keeping them consistent; a null
                // model makes both throw NullPointerException.
                return this.model.equals(paceOverviewItem.model);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "PaceOverviewItem(model=" + this.model + ")";
    }
}
