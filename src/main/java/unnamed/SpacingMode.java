/*
 * Enum of three spacing modes, NONE, ZERO and SPACE, in that ordinal order.
 */
package unnamed;

public enum SpacingMode {
    NONE,
    ZERO,
    SPACE
}
