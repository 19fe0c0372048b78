/*
 * Connection callback that writes a favourite list's name, position and entry count to its
 * FavoriteList row. The row is matched by id, and only a row whose syncState is 0 is updated.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteListUpdater implements Function1 {
    public final String $name;
    public final int $entriesInList;
    public final long $listId;
    public final double $position;

    public FavoriteListUpdater(double position, int entriesInList, long listId, String name) {
        this.$name = name;
        this.$position = position;
        this.$entriesInList = entriesInList;
        this.$listId = listId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection connection = (SQLiteConnection) obj;
            // Parameters bind by 1-based position: name, then position, then entriesInList widened
            // to long, then listId.
            SQLiteStatement statement = connection.prepare("\n        UPDATE FavoriteList\n           SET name = ?, position = ?, entriesInList = ?, syncState = 0\n         WHERE id = ? AND syncState = 0\n        ");
            try {
                statement.bindText(1, this.$name);
                statement.bindDouble(2, this.$position);
                statement.bindLong(3, this.$entriesInList);
                statement.bindLong(4, this.$listId);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th2) {
            // Any failure, checked or unchecked, reaches the caller unchanged through sneakyThrow.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
