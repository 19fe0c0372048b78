package unnamed;

public final class LiveStatisticsOverviewItem {

    public final LiveStatisticsModel model;

    public final LiveStatisticsPosition position;

    public final boolean highlighted;

    public LiveStatisticsOverviewItem(LiveStatisticsPosition position, LiveStatisticsModel model, boolean highlighted) {
        this.position = position;
        this.model = model;
        this.highlighted = highlighted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveStatisticsOverviewItem)) {
            return false;
        }
        LiveStatisticsOverviewItem liveStatisticsOverviewItem = (LiveStatisticsOverviewItem) obj;
        return this.position.equals(liveStatisticsOverviewItem.position) && this.model.equals(liveStatisticsOverviewItem.model) && this.highlighted == liveStatisticsOverviewItem.highlighted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.highlighted) + ((this.model.hashCode() + (this.position.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveStatisticsOverviewItem(position=");
        sb.append(this.position);
        sb.append(", model=");
        sb.append(this.model);
        sb.append("");
        return ToStringHelpers.appendBoolean(sb, this.highlighted, ")");
    }
}
