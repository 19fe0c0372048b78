package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Collection whose [size] is delegated to the abstract function [computeSize].
 */
public abstract class SizedCollection extends AbstractCollection implements Collection, CollectionMarker {
    public SizedCollection() {
    }

    @Override
    public final int size() {
        // Final, so subclasses set the size only through computeSize.
        return computeSize();
    }

    public abstract int computeSize();

    /**
     * The int is ignored; this acts like the no-argument constructor.
     */
    public SizedCollection(int unused) {
    }
}
