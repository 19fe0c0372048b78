/*
 * Throws IndexOutOfBoundsException when an end index exceeds a size; both constructors do nothing.
 */
package unnamed;

public class IndexChecks {
    public IndexChecks() {
    }

    public IndexChecks(int i) {
    }

    public static final void checkToIndex(int toIndex, int size) {
        // A toIndex equal to size passes, and negative values are not checked.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
