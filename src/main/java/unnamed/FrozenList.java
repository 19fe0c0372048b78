/*
 * Random-access List contract adding a tail sublist and an immutability flag.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FrozenList<E> extends List<E>, RandomAccess {

    FrozenList subsetFrom(int start);


    void markImmutable();


    boolean isImmutable();
}
