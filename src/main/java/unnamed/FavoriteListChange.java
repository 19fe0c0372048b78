/*
 * Performs one write of a favourite list on the SQLiteConnection passed in, through listQuery or
 * insertAction as mode selects, and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// FavoriteRepository's writes of one list through its adapters: mode 0 inserts it, mode 1 updates it.
public final class FavoriteListChange implements Function1 {
    public final FavoriteRepository repository;
    public final FavoriteListEntity list;
    public final byte mode;

    public FavoriteListChange(FavoriteRepository repository, FavoriteListEntity list, byte mode) {
        this.repository = repository;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Touching the connection's class makes a null argument throw NullPointerException before
        // either write starts.
        connection.getClass();
        switch (mode) {
            case 0:
                repository.listQuery.insert(connection, list);
                return Unit.INSTANCE;
            case 1:
                repository.insertAction.handle(connection, list);
                return Unit.INSTANCE;
            default:
                // Modes other than 0 and 1 are accepted by the constructor but throw
                // IllegalArgumentException when invoked.
                throw new IllegalArgumentException();
        }
    }
}
