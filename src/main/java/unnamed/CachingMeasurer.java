/*
 * Wraps the delegate's calculateOffset in a one-entry cache keyed on min, direction and max. A
 * repeat call with the same three inputs returns the stored offset without calling the delegate.
 * The bounds argument is not part of the key, so calls that differ only in bounds reuse the
 * earlier result.
 */
package unnamed;

public final class CachingMeasurer implements TrackBackupStore {
    public SizeValue cachedMin;
    public DirectionMode cachedLayout;
    public SizeValue cachedMax;
    public OffsetValue cachedResult;
    public final TypedWrapper delegate;

    public CachingMeasurer(TypedWrapper delegate) {
        this.delegate = delegate;
    }

    // Returns the cached result while all inputs match the previous call
    @Override
    public final long calculateOffset(ScrollCaptureBounds bounds, long min, DirectionMode direction, long max) {
        OffsetValue result = cachedResult;
        if (result != null) {
            SizeValue previousMin = cachedMin;
            if ((previousMin == null ? false : SizeValue.areEqual(previousMin.packed, min)) && cachedLayout == direction) {
                SizeValue previousMax = cachedMax;
                if (previousMax != null ? SizeValue.areEqual(previousMax.packed, max) : false) {
                    return result.packed;
                }
            }
        }
        // On a miss the delegate runs and all four fields are overwritten, so only the latest
        // inputs are remembered.
        long offset = delegate.calculateOffset(bounds, min, direction, max);
        cachedMin = new SizeValue(min);
        cachedLayout = direction;
        cachedMax = new SizeValue(max);
        cachedResult = new OffsetValue(offset);
        return offset;
    }
}
