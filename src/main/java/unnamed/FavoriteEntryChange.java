/*
 * Runs one write of a favourite entry on the SQLiteConnection it is invoked with, picking the
 * repository member by mode, and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// FavoriteRepository's writes of one entry through its adapters: mode 0 upserts it, mode 1 updates it.
public final class FavoriteEntryChange implements Function1 {
    public final FavoriteRepository repository;
    public final FavoriteEntryEntity entry;
    public final byte mode;

    public FavoriteEntryChange(FavoriteRepository repository, FavoriteEntryEntity entry, byte mode) {
        this.repository = repository;
        this.entry = entry;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        // getClass() on the cast argument throws NullPointerException at once for a null
        // connection, before any write.
        connection.getClass();
        switch (mode) {
            case 0:
                repository.sharedFlow.upsert(connection, entry);
                return Unit.INSTANCE;
            case 1:
                repository.deleteAction.handle(connection, entry);
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1 throws, so a bad mode passes the constructor and
                // fails only on invocation.
                throw new IllegalArgumentException();
        }
    }
}
