/*
 * Runs one of two reads about a single favorite list on the SQLiteConnection passed to invoke. The
 * kind field picks the query, and id is bound as its only parameter. Kind 13 returns that list's
 * entry count as an int, and kind 14 returns the list row as a FavoriteListEntity, or null. Each
 * branch closes its own statement in a finally block.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;

import kotlin.jvm.functions.Function1;

/**
 * FavoriteRepository's reads of one favorite list by id (moved out of DatabaseAction): kind 13
 * counts its entries, kind 14 loads the list.
 */
public final class FavoriteListQuery implements Function1 {
    /**
     * Only 13 and 14 are handled here; any other value is accepted but makes invoke throw.
     */
    public final byte kind;
    public final long id;

    public FavoriteListQuery(long id, FavoriteRepository owner, byte kind) {
        this.kind = kind;
        this.id = id;
    }

    public FavoriteListQuery(byte kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
                case 13: {
                    // Entries whose syncState is 3 are not counted, and by SQL comparison rules
                    // neither are entries whose syncState is NULL. For example, 5 entries with 2
                    // in state 3 give 3.
                    SQLiteStatement statement = ((SQLiteConnection) o).prepare("\n        SELECT COUNT(*) FROM FavoriteEntry \n        WHERE favoriteListId = ? AND syncState != 3\n        ");
                    try {
                        SQLiteStatement query = statement;
                        query.bindLong(1, id);
                        // COUNT(*) returns one row even for an unknown id, which then gives 0. The
                        // long is narrowed to int.
                        return query.step() ? (int) query.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    SQLiteStatement statement = ((SQLiteConnection) o).prepare(
                            "SELECT * FROM FavoriteList WHERE id=?");
                    try {
                        SQLiteStatement query = statement;
                        query.bindLong(1, id);
                        // Columns are found by name because SELECT * fixes no order, and a missing
                        // column throws.
                        int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                        int nameCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "name");
                        int positionCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "position");
                        int entriesInListCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "entriesInList");
                        int syncStateCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "syncState");
                        FavoriteListEntity result;
                        if (query.step()) {
                            long newId = query.getLong(idCol);
                            String newName = query.getText(nameCol);
                            double newPosition = query.getDouble(positionCol);
                            int newEntriesInList = (int) query.getLong(entriesInListCol);
                            // The stored integer is turned into a FavoriteListEntity.SyncState by
                            // FavoriteListEntity.SyncState.fromIdentifier.
                            FavoriteListEntity.SyncState newSyncState = FavoriteListEntity.SyncState.Companion.fromIdentifier(
                                    (int) query.getLong(syncStateCol));
                            result = new FavoriteListEntity(newId, newName,
                                    newPosition, newEntriesInList, newSyncState);
                        } else {
                            // An id with no row gives null, not an exception.
                            result = null;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
            default:
                throw new IllegalArgumentException();
        }
    }
}
