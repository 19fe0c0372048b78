/*
 * List item that wraps an AvalancheWarningsListItemModel as a Gauge built with the fixed value 18,
 * with equality based on the model.
 */
package unnamed;

public final class AvalancheWarningItem extends Gauge {
    public final AvalancheWarningsListItemModel model;

    public AvalancheWarningItem(AvalancheWarningsListItemModel composeListHolder) {
        super(18L);
        this.model = composeListHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvalancheWarningItem)) {
            return false;
        }
        return this.model.equals(((AvalancheWarningItem) obj).model);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the model's items list while equals compares whole models, which
        // stays consistent as long as equal models hold equal items.
        return this.model.items.hashCode();
    }

    @Override
    public final String toString() {
        return "AvalancheWarning(avalancheWarningsListItemModel=" + this.model + ')';
    }
}
