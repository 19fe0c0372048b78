/*
 * Random-access list that can be frozen, queried for modifiability, and copied with a given
 * capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface MutableProtoList extends List, RandomAccess {
    void makeImmutable();

    boolean isModifiable();

    MutableProtoList mutableCopyWithCapacity(int capacity);
}
