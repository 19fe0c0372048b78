/*
 * Finds the half-open range [start, end) that contains a fixed position and records its bounds;
 * both stay -1 until a range matches. getResult returns this matcher.
 */
package unnamed;

public final class PositionRangeMatcher implements vm5 {
    public final int position;
    public int matchStart;
    public int matchEnd;

    public PositionRangeMatcher(int position) {
        this.position = position;
        this.matchStart = -1;
        this.matchEnd = -1;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean l(CharSequence sequence, int start, int end, n2k rasterizer) {
        // Example with position 5: range 3–8 records 3 and 8 and returns false, range 0–3 returns
        // true, and range 6–9 returns false without recording anything.
        if (start <= this.position && this.position < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        } else {
            return end <= this.position;
        }
    }
}
