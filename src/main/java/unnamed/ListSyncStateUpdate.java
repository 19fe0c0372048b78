/*
 * A connection block that writes one list's sync state: it prepares a single UPDATE, binds the
 * state and the list id, steps it once and closes the statement.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FavoriteDaoImpl.findItem's block (moved out of DatabaseActionLambda variant 0): stores syncState on
 * the FavoriteList row whose id is id.
 */
public final class ListSyncStateUpdate implements Function1 {
    public final FavoriteListEntity.SyncState syncState;
    public final long id;

    public ListSyncStateUpdate(FavoriteDaoImpl dao, FavoriteListEntity.SyncState syncState, long id) {
        this.syncState = syncState;
        this.id = id;
    }

    @Override
    public Object invoke(Object argument) {
        SQLiteStatement statement = ((SQLiteConnection) argument).prepare("UPDATE FavoriteList SET syncState = ? WHERE id=?");
        try {
            // The state is stored as its numeric identifier, so the column holds that number
            // rather than the enum's name.
            statement.bindLong(1, syncState.getIdentifier());
            statement.bindLong(2, id);
            statement.step();
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
