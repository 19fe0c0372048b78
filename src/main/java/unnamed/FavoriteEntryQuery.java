/*
 * Reads the favourite entries of one list and one reference type from the SQLiteConnection passed
 * as the argument, and returns them as an ArrayList of FavoriteEntryEntity in position order. Each
 * row is mapped column by column, with nullable columns checked for SQL NULL, and the statement is
 * closed on every path. The repository argument is not kept, and mode does not change the query.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * FavoriteRepository's read of the entries of one source in list favoriteListId, leaving out rows
 * with syncState 3: mode 0 backs observeListEntries' flow, mode 1 the one-shot getListEntries.
 */
public final class FavoriteEntryQuery implements Function1 {
    public final long favoriteListId;
    public final FavoriteReference reference;
    public final byte mode;

    public FavoriteEntryQuery(long favoriteListId, FavoriteRepository repository, FavoriteReference reference, byte mode) {
        this.favoriteListId = favoriteListId;
        this.reference = reference;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o) {
        // syncState != 3 leaves out rows in that sync state, and ORDER by position gives the
        // list's stored order.
        SQLiteStatement statement = ((SQLiteConnection) o).prepare(
                "SELECT * FROM FavoriteEntry WHERE favoriteListId=? AND reference=? AND syncState != 3 ORDER by position");
        try {
            // Parameters are 1-based: 1 is the list id, 2 the reference's rawValue, matched as
            // text against the reference column.
            statement.bindLong(1, favoriteListId);
            statement.bindText(2, reference.rawValue);
            // Indices are looked up by name once, before the loop, so the mapping follows column
            // names rather than SELECT * order; a missing column throws.
            int referenceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "referenceId");
            int referenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reference");
            int favoriteListIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteListId");
            int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int linkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "link");
            int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
            int createdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
            int syncStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
            int favoriteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteId");
            ArrayList entries = new ArrayList();
            while (statement.step()) {
                // favoriteListId, name, link and imageUrl are checked with isNull; referenceId,
                // position, created and syncState are read directly, and syncState is narrowed
                // from long to int before fromIdentifier.
                FavoriteEntryEntity entry = new FavoriteEntryEntity(statement.getLong(referenceIdIndex),
                        FavoriteReference.Companion.favoriteEntryTypeFrom(statement.getText(referenceIndex)),
                        statement.isNull(favoriteListIdIndex) ? null : statement.getLong(favoriteListIdIndex),
                        statement.getDouble(positionIndex),
                        statement.isNull(nameIndex) ? null : statement.getText(nameIndex),
                        statement.isNull(linkIndex) ? null : statement.getText(linkIndex),
                        statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex),
                        statement.getLong(createdIndex),
                        FavoriteListEntity.SyncState.Companion.fromIdentifier((int) statement.getLong(syncStateIndex)));
                // favoriteId is not among the constructor's parameters, so it is set on the entity
                // after construction.
                entry.favoriteId = statement.getLong(favoriteIdIndex);
                entries.add(entry);
            }
            return entries;
        } finally {
            // finally closes the statement even when binding, a column lookup or a row mapping
            // throws.
            statement.close();
        }
    }
}
