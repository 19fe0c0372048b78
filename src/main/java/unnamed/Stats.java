package unnamed;

public final class Stats extends lsm {
    public String label = "";
    public int startIndex;
    public int endIndex;
    public int lineCount;
    public int columnCount;
    public long firstTimestamp;
    public long lastTimestamp;

    public Stats() {
        a = 4;
    }
}
