/*
 * A Pager backed by a Room AppDatabase. insertAll runs a TransactionBlock inside withTransaction,
 * while writeAll and writeById run their actions through DBUtil.performSuspending. Each method
 * returns the coroutine suspended marker when the call suspended, and Unit otherwise. The insert
 * adapter is created in the constructor rather than passed in.
 */
package unnamed;

import androidx.room.RoomDatabaseKt;
import androidx.room.util.DBUtil;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncTaskRunner implements Pager {
    public final MultiTableInsertAdapter insertAdapter;
    public final AppDatabase database;

    @Override
    public final Object insertAll(List list, ContinuationBase continuation) {
        TransactionBlock block = new TransactionBlock(this, list, null, (byte) 17);
        Object withTransaction = RoomDatabaseKt.withTransaction(this.database, block, continuation);
        // COROUTINE_SUSPENDED must be passed up so that the caller suspends too; any completed
        // result is replaced with Unit.
        return withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? withTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object writeAll(List list, PagerContinuation continuation) {
        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(this, list, (byte) 8);
        // The false and true flags ask for a read-write call run inside a transaction; writeById
        // below passes the same flags.
        Object result = DBUtil.performSuspending(this.database, false, true, actionDispatcher2, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object writeById(long id, PagerContinuation continuation) {
        IdWriteAction idWriteAction = new IdWriteAction((byte) 1, id);
        Object result = DBUtil.performSuspending(this.database, false, true, idWriteAction, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public SyncTaskRunner(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new MultiTableInsertAdapter((byte) 21);
    }
}
