/*
 * Interface that adds nothing to ValueSource and only narrows the type.
 */
package unnamed;

public interface ScopedItem
extends ValueSource {
}
