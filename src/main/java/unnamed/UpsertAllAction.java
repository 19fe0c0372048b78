// Written from its callers (StreamRepository.save/saveAll): the upsert each runs in Room's write transaction.
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Inserts the items through a DAO's upsert adapter, updating the row where the insert hits a unique constraint. */
public final class UpsertAllAction implements Function1 {
    public final EntityUpsertAdapter adapter;
    public final Iterable items;

    public UpsertAllAction(EntityUpsertAdapter adapter, Iterable items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public Object invoke(Object connection) {
        adapter.upsert((SQLiteConnection) connection, items);
        return Unit.INSTANCE;
    }
}
