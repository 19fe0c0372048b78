/*
 * Runs on a SQLite connection and returns, as a list of Long, the referenceId of each
 * FavoriteEntry row whose reference equals the source's rawValue and whose syncState is not 3. No
 * matching rows give an empty list.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// FavoriteRepository's query of the referenceIds of one source (mode 9, moved out of MultiActionFunction2).
public final class SourceEntryQuery implements Function1 {
    public final FavoriteReference source;
    public final byte mode;

    /**
     * The repository argument is taken but not stored.
     */
    public SourceEntryQuery(FavoriteRepository repository, FavoriteReference source, byte mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare(
                "\n        SELECT referenceId\n        FROM FavoriteEntry \n        WHERE reference = ? AND syncState != 3\n        ");
        ArrayList list;
        try {
            // The raw value fills the query's only placeholder, which is numbered from 1.
            statement.bindText(1, source.rawValue);
            list = new ArrayList();
            // Each step moves to the next row, and column 0 is the referenceId; rows come in the
            // order SQLite returns them.
            while (statement.step()) {
                list.add(statement.getLong(0));
            }
        } finally {
            // The statement is closed even when binding or stepping throws.
            statement.close();
        }
        return list;
    }
}
