/*
 * Runs one SQL update on the connection it is invoked with. The sync state, turned into text,
 * fills the first placeholder and each id fills one of the following placeholders. The constructor
 * fixes the SQL, the state and the ids, and invoke supplies only the connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// TourDetailDao's update of the sync state of the user tours with the given ids (kind 19).
public final class TourSyncStateUpdate implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 19 (executeUpdate). The converters argument is not kept, because executeUpdate
     * calls TourDetailConverters.syncStatToString statically.
     */
    public TourSyncStateUpdate(String sql, TourDetailDao converters, TourExtras state, List ids) {
        kind = 19;
        first = sql;
        this.second = state;
        this.third = ids;
    }

    private final Object executeUpdate(Object o) {
        try {
            String sql = (String) first;
            TourExtras state = (TourExtras) this.second;
            List ids = (List) this.third;
            SQLiteConnection connection = (SQLiteConnection) o;
            // The SQL must hold one placeholder for the state plus one per id. For ids [5, 7], the
            // state binds at 1, 5 at 2 and 7 at 3.
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindText(1, TourDetailConverters.syncStatToString(state));
                Iterator iterator = ids.iterator();
                int index = 2;
                while (iterator.hasNext()) {
                    // Each element must be a Number, and its long value is bound.
                    statement.bindLong(index, ((Number) iterator.next()).longValue());
                    index++;
                }
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Failures reach the caller as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object o) {
        return executeUpdate(o);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
