package unnamed;

/** Written from its caller StatsGraphView: one column of the graph, its value, the value it is compared with and its time. */
public final class GraphDataPoint {
    public final float value;
    public final float compareValue;
    public final GraphTimeValue flags;

    public GraphDataPoint(float current, float previous, GraphTimeValue flags) {
        this.value = current;
        this.compareValue = previous;
        this.flags = flags;
    }
}
