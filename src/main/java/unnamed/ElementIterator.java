/*
 * Marker subtype of Iterator that adds no members, only the two annotations.
 */
package unnamed;

import java.util.Iterator;

@TypeMarker
@CompatibilityMarker
public interface ElementIterator<E> extends Iterator<E> {
}
