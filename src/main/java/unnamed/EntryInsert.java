package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FavoriteDaoImpl.insertEntry's block, run by syncEntries for an entry outside any list: removes the
 * local FavoriteEntry row of referenceId and reference whose favoriteListId is null.
 */
public final class EntryInsert implements Function1 {
    public final long referenceId;
    public final FavoriteReference reference;
    public final byte mode;

    public EntryInsert(long referenceId, FavoriteDaoImpl dao, FavoriteReference reference, byte mode) {
        this.referenceId = referenceId;
        this.reference = reference;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o) {
        SQLiteStatement statement = ((SQLiteConnection) o).prepare(
                "DELETE FROM FavoriteEntry WHERE referenceId=? AND reference=? AND favoriteListId IS NULL");
        try {
            statement.bindLong(1, referenceId);
            statement.bindText(2, reference.rawValue);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
