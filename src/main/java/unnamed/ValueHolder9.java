/*
 * Immutable holder for one DataHolder reference, set once in the constructor.
 */
package unnamed;

public final class ValueHolder9 {

    public final DataHolder value;

    public ValueHolder9(DataHolder value) {
        this.value = value;
    }
}
