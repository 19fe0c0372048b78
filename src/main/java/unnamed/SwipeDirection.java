package unnamed;

/**
 * Ordinals follow declaration order, 0 to 3, so reordering changes ordinal values.
 */
public enum SwipeDirection {
    Up,
    Down,
    Left,
    Right;

}
