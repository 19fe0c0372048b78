/*
 * Gives each subclass a toString equal to its simple class name, and a hashCode taken from that
 * string.
 */
package unnamed;

public abstract class SimpleNamedObject {
    public final int hashCode() {
        return this.toString().hashCode();
    }

    public final String toString() {
        final String g = KClassFactory.create(this.getClass()).getSimpleName();
        g.getClass();
        return g;
    }
}
