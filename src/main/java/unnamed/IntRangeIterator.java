/*
 * Iterates integers from first toward last by a signed step, ending after the value equal to the
 * end is returned.
 */
package unnamed;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    public boolean hasMore;
    public final int step;
    public final int end;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.end = last;
        // An empty range, such as first 5, last 1, step 1, starts with hasMore false.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.nextValue = this.hasMore ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int i = this.nextValue;
        // Example: first 1, last 5, step 2 yields 1, then 3, then 5, which matches end and clears
        // hasMore.
        if (i == this.end) {
            // The last value is returned once; after that the iterator is exhausted.
            if (this.hasMore) {
                this.hasMore = false;
                return i;
            }
            // Any call after the end goes here, and 0 is returned only if that call returns.
            Preconditions2.noMoreElements();
            return 0;
        }
        this.nextValue = this.step + i;
        return i;
    }
}
