/*
 * Holds one DataHolder reference, fixed at construction.
 */
package unnamed;

public final class ValueHolder8 {
    public final DataHolder value;

    public ValueHolder8(DataHolder value) {
        this.value = value;
    }
}
