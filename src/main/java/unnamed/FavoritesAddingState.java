/*
 * Wraps one ArrayList and delegates equality, hashing and toString to it, so two instances are
 * equal exactly when their lists are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class FavoritesAddingState {
    public final ArrayList items;

    public FavoritesAddingState(ArrayList arrayList) {
        // Stores the caller's list itself, so later changes to that list change this object's
        // equality and hash.
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FavoritesAddingState) {
            return this.items.equals(((FavoritesAddingState) obj).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "FavoritesAddingState(items=" + this.items + ")";
    }
}
