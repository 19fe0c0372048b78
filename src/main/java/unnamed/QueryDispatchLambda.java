package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the caller's statement with the sync state bound first and the ids of the set after it
 * (mode 28: MyToursFolderDao's sync state update of the links of several references).
 */
public final class QueryDispatchLambda implements Function1 {
    public final String sql;
    public final SyncState syncState;
    public final Set ids;
    public final byte mode;

    public QueryDispatchLambda(String sql, Object owner, SyncState syncState, Set ids, byte mode) {
        this.sql = sql;
        this.syncState = syncState;
        this.ids = ids;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o) {
        if (mode != 28) {
            throw new IllegalArgumentException();
        }
        SQLiteStatement statement = ((SQLiteConnection) o).prepare(sql);
        try {
            statement.bindLong(1, syncState.getIdentifier());
            int index = 2;
            for (Iterator it = ids.iterator(); it.hasNext(); index++) {
                statement.bindLong(index, ((Number) it.next()).longValue());
            }
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
