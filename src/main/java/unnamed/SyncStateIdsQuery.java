/*
 * Runs one prepared SQL read on the connection passed to invoke and collects column 0 of every row
 * as a Long. The SQL, a text argument and a list of SyncState values arrive through the untyped
 * fields first, second and third, and they are cast only when the query runs. A wrong type
 * therefore fails at invoke, not at construction. kind chooses the query, and invoke accepts only
 * 23.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// UserActivityDao's read of the ids of a user's activities in some sync states (kind 23).
public final class SyncStateIdsQuery implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;


    public SyncStateIdsQuery(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private final Object queryIds(Object o) {
        try {
            String sql = (String) first;
            String text = (String) this.second;
            List ids = (List) this.third;
            SQLiteConnection connection = (SQLiteConnection) o;
            SQLiteStatement statement = connection.prepare(sql);
            ArrayList list;
            try {
                if (text == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, text);
                }
                Iterator iterator = ids.iterator();
                // Parameter 1 holds the text, so the states bind from 2 upward. For example, two
                // states bind to 2 and 3, so the SQL needs a placeholder at each of those
                // positions. An empty list binds only parameter 1.
                int index = 2;
                while (iterator.hasNext()) {
                    statement.bindLong(index, ((SyncState) iterator.next()).getIdentifier());
                    index++;
                }
                list = new ArrayList<>();
                // Each step yields one row. No matching rows give an empty list, not null.
                while (statement.step()) {
                    list.add(Long.valueOf(statement.getLong(0)));
                }
            } finally {
                // The statement is closed even when binding or stepping throws.
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            // Any failure, including checked ones, leaves unwrapped through sneakyThrow rather
            // than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 23:
                return queryIds(o);
            default:
                // Any kind other than 23 raises IllegalArgumentException.
                throw new IllegalArgumentException();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
