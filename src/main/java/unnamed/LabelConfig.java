/*
 * Mutable holder for a label's text and its size.
 */
package unnamed;

public final class LabelConfig {
    public String label;
    public float size;
}
