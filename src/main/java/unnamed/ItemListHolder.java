/*
 * Holds one item list as a ParserState2.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder implements ParserState2 {
    public final List items;

    public ItemListHolder(List list) {
        // getClass on a null list throws NullPointerException, so null is rejected here.
        list.getClass();
        this.items = list;
    }

    /**
     * This constructor does not store the dispatcher and does not null-check the list.
     */
    public ItemListHolder(ActionDispatcher3 actionDispatcher3, List list) {
        this.items = list;
    }
}
