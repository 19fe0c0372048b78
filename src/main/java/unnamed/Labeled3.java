/*
 * Abstract base pairing a stored value with a display name supplied by a subclass.
 */
package unnamed;

public abstract class Labeled3 {
    public final Object value;

    public Labeled3(Object value) {
        this.value = value;
    }

    public abstract String getDisplayName();
}
