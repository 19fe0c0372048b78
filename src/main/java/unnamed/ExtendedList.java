/*
 * Raw List type that also offers a snapshot of itself and a list of its items.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    ExtendedList snapshot();

    List getItems();
}
