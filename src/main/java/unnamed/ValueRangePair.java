/*
 * Immutable pair of a nullable Float value and a FlagHolder range.
 */
package unnamed;

public final class ValueRangePair {
    public final FlagHolder range;
    public final Float value;

    public ValueRangePair(Float f, FlagHolder flagHolder) {
        this.value = f;
        this.range = flagHolder;
    }
}
