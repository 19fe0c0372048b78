/*
 * Pairs a name with a list of items, storing the given list reference as is. DEFAULT_INDEX is 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList3 {
    public final String name;
    public final List items;

    public static final int DEFAULT_INDEX = 0;

    public NamedList3(String name, List items) {
        this.name = name;
        this.items = items;
    }

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
