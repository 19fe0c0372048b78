/*
 * Names the axes a scroll may follow, with Both covering the two together.
 */
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal,
    Both
}
