package unnamed;

import java.util.Iterator;

/**
 * An iterator over a source read by index; it adds nothing to Iterator.
 */
public interface SafeIterator extends Iterator {
}
