/*
 * Deletes one FavoriteEntry row on the connection that the caller passes to invoke; the three
 * fields fix which row goes.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FavoriteDaoImpl.updateEntry's block, run by syncEntries for an entry in a list: removes the local
 * FavoriteEntry row of referenceId and reference in list favoriteListId.
 */
public final class EntryUpdate implements Function1 {
    public final long referenceId;
    public final FavoriteReference reference;
    public final long favoriteListId;

    public EntryUpdate(long referenceId, FavoriteDaoImpl dao, FavoriteReference reference, long favoriteListId) {
        this.referenceId = referenceId;
        this.reference = reference;
        this.favoriteListId = favoriteListId;
    }

    @Override
    public Object invoke(Object o) {
        // Placeholders bind in order: referenceId, then the reference's rawValue text, then
        // favoriteListId; when no row matches all three, the table stays unchanged.
        SQLiteStatement statement = ((SQLiteConnection) o).prepare(
                "DELETE FROM FavoriteEntry WHERE referenceId=? AND reference=? AND favoriteListId=?");
        try {
            statement.bindLong(1, referenceId);
            statement.bindText(2, reference.rawValue);
            statement.bindLong(3, favoriteListId);
            statement.step();
        } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            statement.close();
        }
        // Unit is the block's only result; the number of deleted rows is not returned.
        return Unit.INSTANCE;
    }
}
