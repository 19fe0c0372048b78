// Written from its callers (StateRepository.saveStates, ListSaveHandler.save): the insert each runs in Room's write transaction.
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Inserts the items through a DAO's insert adapter, one statement per item. */
public final class InsertAllAction implements Function1 {
    public final EntityInsertAdapter adapter;
    public final Iterable items;

    public InsertAllAction(EntityInsertAdapter adapter, Iterable items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public Object invoke(Object connection) {
        adapter.insert((SQLiteConnection) connection, items);
        return Unit.INSTANCE;
    }
}
