/*
 * TourListRow that wraps a list of item models. Two sections are equal exactly when their lists
 * are equal, and hashCode comes from the list to match.
 */
package unnamed;

import java.util.List;

public final class RecentlyAddedSection extends TourListRow {
    public final List itemModels;

    public RecentlyAddedSection(List itemModels) {
        this.itemModels = itemModels;
    }

    @Override
    public final long stableId() {
        // Every instance reports id 0, so sections with different lists still share the same
        // stable id.
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecentlyAddedSection) {
                RecentlyAddedSection recentlyAddedSection = (RecentlyAddedSection) obj;
                if (this.itemModels.equals(recentlyAddedSection.itemModels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemModels.hashCode();
    }

    @Override
    public final String toString() {
        return "RecentlyAdded(itemModels=" + this.itemModels + ")";
    }
}
