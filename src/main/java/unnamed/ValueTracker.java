/*
 * Holds two observable integers and a NearestRangeState seeded from the first. The kind byte picks
 * the range parameters: 30 and 100 for kind 1, and 90 and 200 otherwise. update checks the index,
 * then writes xScale, feeds the index to the range state and writes yScale, in that order.
 */
package unnamed;

public final class ValueTracker {
    public final byte kind;
    public final MutableIntStateHolder xScale;
    public final MutableIntStateHolder yScale;
    public final NearestRangeState filter;
    public boolean dirty;
    public Object payload;

    public ValueTracker(int xScale, int yScale, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.xScale = new MutableIntStateHolder(xScale);
                this.yScale = new MutableIntStateHolder(yScale);
                this.filter = new NearestRangeState(xScale, 30, 100);
                break;
            default:
                this.xScale = new MutableIntStateHolder(xScale);
                this.yScale = new MutableIntStateHolder(yScale);
                this.filter = new NearestRangeState(xScale, 90, 200);
                break;
        }
    }

    public final void update(int index, int effectiveScale) {
        switch (kind) {
            default:
                // A negative index fails the float comparison and goes to ArgumentErrors.raise;
                // for example, -1 gives a message containing "(-1)". Kind 0 raises with a message
                // that omits the index.
                if (!(((float) index) >= 0.0f)) {
                    ArgumentErrors.raise("Index should be non-negative (" + index + ")");
                }
                // The range state is updated between the two writes, so it receives the new index
                // before yScale changes.
                this.xScale.setValue(index);
                this.filter.update(index);
                this.yScale.setValue(effectiveScale);
                break;
            case 0:
                if (!(((float) index) >= 0.0f)) {
                    ArgumentErrors.raise("Index should be non-negative");
                }
                this.xScale.setValue(index);
                this.filter.update(index);
                this.yScale.setValue(effectiveScale);
                break;
        }
    }
}
