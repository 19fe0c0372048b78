package unnamed;

/** Written from its caller StatsGraphView: the colour the graph draws its bars and value labels in. */
public final class GraphStyle {
    public final int color;

    public GraphStyle(int color) {
        this.color = color;
    }
}
