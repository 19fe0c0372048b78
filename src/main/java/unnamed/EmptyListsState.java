/*
 * Immutable pair of an item list and an extras list, with a shared EMPTY instance whose two fields
 * hold the same empty list.
 */
package unnamed;

import java.util.List;

public final class EmptyListsState {
    public static final EmptyListsState EMPTY;
    public final List items;
    public final List extras;

    public EmptyListsState(final List items, final List extras) {
        // getClass forces a null check, so a null list throws at construction.
        items.getClass();
        extras.getClass();
        this.items = items;
        this.extras = extras;
    }

    static {
        List empty = kotlin.collections.CollectionsKt.emptyList();
        EMPTY = new EmptyListsState(empty, empty);
    }
}
