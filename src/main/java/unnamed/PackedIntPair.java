package unnamed;

/** Two ints packed in one long (the high int first), as PackedIntPairTransform reads and builds it. */
public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }
}
