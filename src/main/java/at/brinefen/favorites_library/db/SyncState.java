/*
 * Defines four sync states, each with a fixed integer identifier from 0 for SYNCED to 3 for
 * DELETED, read through getIdentifier.
 */
package at.brinefen.favorites_library.db;

public enum SyncState {
    SYNCED(0),
    CREATED(1),
    UPDATED(2),
    DELETED(3);

    private final int identifier;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    private SyncState(int identifier) {
        this.identifier = identifier;
    }

    public final int getIdentifier() {
        return this.identifier;
    }
}
