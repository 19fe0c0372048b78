/*
 * Two alignment choices, anchored or fixed, with no further data.
 */
package unnamed;

public enum AlignMode {
    ALIGN_ANCHOR,
    ALIGN_FIXED
}
