package unnamed;

/**
 * Ordinals follow declaration order, so reordering changes ordinal values.
 */
public enum SizeMode {
    Min,
    Max

}
