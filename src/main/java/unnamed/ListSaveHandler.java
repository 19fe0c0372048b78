/*
 * Saves a list through a Room database: save runs an insert-all action, built on the adapter
 * created in the constructor, inside a suspending write transaction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListSaveHandler  implements LongIntervalDao {
    public final RoomDatabase repository;
    public final MultiTableInsertAdapter callback;

    public ListSaveHandler ( RoomDatabase appDatabase) {
        this.repository = appDatabase;
        this.callback = new MultiTableInsertAdapter(this, (byte) 15);
    }

    @Override
    public final Object save(ArrayList arrayList, Continuation continuation) {
        // The suspension marker is passed up unchanged; any other result means the insert
        // finished, and it is reported as Unit.
        Object withTransactionInternal = DBUtil.performSuspending(this.repository, false, true, new InsertAllAction(this.callback, arrayList), continuation);
        return withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? withTransactionInternal : Unit.INSTANCE;
    }
}
