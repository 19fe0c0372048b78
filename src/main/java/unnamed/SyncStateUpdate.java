/*
 * Sets the syncState column of FavoriteEntry rows matched by referenceId, reference and list, on
 * the connection passed to invoke. The four-argument constructor leaves favoriteListId null to
 * match entries outside any list. The five-argument one matches entries in one given list. The dao
 * argument is accepted by both but not stored.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FavoriteDaoImpl's sync-state update of one FavoriteEntry: fetchTrack for the entry outside any
 * list, mergeEntry (moved out of DeferredAction kind 1) for the entry in list favoriteListId.
 */
public final class SyncStateUpdate implements Function1 {
    public final FavoriteListEntity.SyncState syncState;
    public final long referenceId;
    public final FavoriteReference reference;
    public final Long favoriteListId;

    public SyncStateUpdate(FavoriteDaoImpl dao, FavoriteListEntity.SyncState syncState, long referenceId, FavoriteReference reference) {
        this.syncState = syncState;
        this.referenceId = referenceId;
        this.reference = reference;
        this.favoriteListId = null;
    }

    public SyncStateUpdate(FavoriteDaoImpl dao, FavoriteListEntity.SyncState syncState, long referenceId, FavoriteReference reference, long favoriteListId) {
        this.syncState = syncState;
        this.referenceId = referenceId;
        this.reference = reference;
        // The long is boxed here; a non-null value is what selects the list-specific SQL.
        this.favoriteListId = favoriteListId;
    }

    @Override
    public Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        // A column can't match NULL with =, so entries outside any list need IS NULL. Both the SQL
        // choice and the fourth bind follow favoriteListId, so the placeholder count and bound
        // parameters always agree: three without a list, four with one.
        SQLiteStatement statement = connection.prepare(favoriteListId == null
                ? "UPDATE FavoriteEntry SET syncState = ? WHERE referenceId=? AND reference=? AND favoriteListId IS NULL"
                : "UPDATE FavoriteEntry SET syncState = ? WHERE referenceId=? AND reference=? AND favoriteListId=?");
        try {
            statement.bindLong(1, syncState.getIdentifier());
            statement.bindLong(2, referenceId);
            // The reference is stored and matched as its rawValue text.
            statement.bindText(3, reference.rawValue);
            if (favoriteListId != null) {
                statement.bindLong(4, favoriteListId);
            }
            // A single step runs the UPDATE. Matching zero rows changes nothing and does not
            // throw.
            statement.step();
        } finally {
            // The statement is closed on every path, including a failed bind or step.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
