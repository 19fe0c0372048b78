/*
 * Runs a query on a SQLite connection received as the function's argument and turns each row into
 * a FavoriteEntryEntity, returning them all in an ArrayList. Rows are filtered by the list id held
 * in the instance and by a sync state other than 3, and come back ordered by position. The
 * statement is closed in a finally block whether reading succeeds or fails. Any throwable, checked
 * or not, leaves invoke unwrapped through sneakyThrow. The constructor sets kind 0, so invoke
 * takes the query path.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 loads the entries of a favorite list ordered by position (kind 1 is FavoriteListCommandAction).
public final class FavoriteListLoader implements Function1 {

    /**
     * Selects the branch in invoke; only 0 is handled, and any other value throws
     * IllegalArgumentException.
     */
    public final byte kind;
    /**
     * Bound as the query's only parameter; since bindLong takes a primitive, a null here fails on
     * unboxing and that error is rethrown through sneakyThrow.
     */
    public final Long favoriteListId;

    public FavoriteListLoader(Long favoriteListId, FavoriteRepository dao) {
        kind = 0;
        this.favoriteListId = favoriteListId;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            byte acc = kind;
            Long param = favoriteListId;
            switch (acc) {
                case 0: {
                    String query = "\n        SELECT * FROM FavoriteEntry \n" +
                            "        WHERE favoriteListId=? AND syncState != 3 \n" +
                            "        ORDER by position\n        ";
                    SQLiteConnection dbConnection = (SQLiteConnection) receiver;
                    // The prepared statement must be closed after use, which the try block that
                    // follows guarantees even when a read throws.
                    SQLiteStatement statement = dbConnection.prepare(query);
                    ArrayList entries;
                    try {
                        statement.bindLong(1, param);
                        // Column indexes are looked up once by name before stepping, so the row
                        // loop reads by index and does not depend on the column order that SELECT
                        // * yields.
                        int referenceIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "referenceId");
                        int referenceIndex = SQLiteStatementUtil.getColumnIndex(statement, "reference");
                        int favoriteListIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "favoriteListId");
                        int positionIndex = SQLiteStatementUtil.getColumnIndex(statement, "position");
                        int nameIndex = SQLiteStatementUtil.getColumnIndex(statement, "name");
                        int linkIndex = SQLiteStatementUtil.getColumnIndex(statement, "link");
                        int imageUrlIndex = SQLiteStatementUtil.getColumnIndex(statement, "imageUrl");
                        int createdIndex = SQLiteStatementUtil.getColumnIndex(statement, "created");
                        int syncStateIndex = SQLiteStatementUtil.getColumnIndex(statement, "syncState");
                        int favoriteIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "favoriteId");
                        entries = new ArrayList<>();
                        // step returns false after the last row, so an empty list is returned when
                        // no row matches.
                        while (statement.step()) {
                            long referenceId = statement.getLong(referenceIdIndex);
                            String referenceValue = statement.getText(referenceIndex);
                            FavoriteReference source = FavoriteReference.Companion.favoriteEntryTypeFrom(referenceValue);
                            boolean listIdMissing = statement.isNull(favoriteListIdIndex);
                            String nullableImageUrl = null;
                            // favoriteListId, name, link and imageUrl are nullable columns checked
                            // with isNull before reading; every other column is read directly.
                            Long nullableListId = listIdMissing ? null : Long.valueOf(statement.getLong(favoriteListIdIndex));
                            double position = statement.getDouble(positionIndex);
                            String nullableName = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String nullableLink = statement.isNull(linkIndex) ? null : statement.getText(linkIndex);
                            if (!statement.isNull(imageUrlIndex)) {
                                nullableImageUrl = statement.getText(imageUrlIndex);
                            }
                            long created = statement.getLong(createdIndex);
                            // syncState is stored as an integer and mapped back through the enum's
                            // identifier; the cast keeps only the low 32 bits of the stored long.
                            FavoriteListEntity.SyncState syncState = FavoriteListEntity.SyncState.Companion.fromIdentifier((int) statement.getLong(syncStateIndex));
                            FavoriteEntryEntity entry = new FavoriteEntryEntity(referenceId, source, nullableListId, position,
                                    nullableName, nullableLink, nullableImageUrl, created, syncState);
                            // favoriteId is not a constructor argument, so it is assigned on the
                            // entity after it is created.
                            entry.favoriteId = statement.getLong(favoriteIdIndex);
                            entries.add(entry);
                        }
                    } finally {
                        statement.close();
                    }
                    return entries;
                }
                default:
                    throw new IllegalArgumentException();
            }
        } catch (Throwable thrown) {
            // Lets SQL or other checked exceptions escape from Function1.invoke, which declares
            // none, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked at run time and the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
