package unnamed;

// The minimum height is always one line
public final class MultiLine implements LineLimit {
    public final int maxHeightInLines;

    // A set 2 bit in the mask leaves the maximum height unlimited
    public MultiLine(int mask) {
        // Example: a mask with bit 2 set, such as 2 or 3, gives Integer.MAX_VALUE, and 0 or 1
        // gives 2 lines.
        int maxHeight = (mask & 2) != 0 ? Integer.MAX_VALUE : 2;
        this.maxHeightInLines = maxHeight;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other != null && MultiLine.class == other.getClass()) {
                if(this.maxHeightInLines == ((MultiLine)other).maxHeightInLines) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Depends only on maxHeightInLines, matching equals.
        return 31 + this.maxHeightInLines;
    }

    @Override
    public String toString() {
        return "MultiLine(minHeightInLines=1, maxHeightInLines=" + this.maxHeightInLines + ')';
    }
}
