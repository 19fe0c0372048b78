/*
 * Runs a single DELETE on the given connection for the FavoriteEntry row that matches the
 * reference's raw value, the reference id and the list id. It returns Unit, so it fits a Function1
 * action.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FavoriteRepository.insertEntry's write (its caller names it removeEntries): removes the
 * FavoriteEntry row of reference and referenceId in list favoriteListId.
 */
public final class InsertEntryAction implements Function1 {
    public final long favoriteListId;
    public final long referenceId;
    public final FavoriteReference reference;

    public InsertEntryAction(long favoriteListId, long referenceId, FavoriteRepository repository, FavoriteReference reference) {
        this.favoriteListId = favoriteListId;
        this.referenceId = referenceId;
        this.reference = reference;
    }

    @Override
    public Object invoke(Object o) {
        // The statement is closed in finally, so it is released even if binding or stepping
        // throws.
        SQLiteStatement statement = ((SQLiteConnection) o).prepare(
                "DELETE FROM FavoriteEntry WHERE reference=? AND referenceId=? AND favoriteListId=?");
        try {
            // Bind positions follow the placeholders in order: reference text, then referenceId,
            // then favoriteListId.
            statement.bindText(1, reference.rawValue);
            statement.bindLong(2, referenceId);
            statement.bindLong(3, favoriteListId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
