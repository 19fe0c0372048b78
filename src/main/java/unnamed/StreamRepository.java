/*
 * Stores geo object entities in a Room database. Reads run as read-only suspending queries, writes
 * upsert through a shared adapter inside a write transaction, and post runs the interface's
 * default logic within one transaction.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class StreamRepository implements SyncRepository {
    public final RoomDatabase store;

    public final EntityUpsertAdapter buffer;

    public StreamRepository(RoomDatabase appDatabase) {
        store = appDatabase;
        MultiTableInsertAdapter debugPreviewProvider = new MultiTableInsertAdapter((byte) 17);
        // The upsert adapter tries an insert first and falls back to the update adapter when the
        // insert hits a uniqueness conflict.
        buffer = new EntityUpsertAdapter(debugPreviewProvider, new EntityUpdateAdapter((byte) 6));
    }

    @Override 
    public final Object fetchRemote(String str, Continuation continuation3) {
        GeoObjectByIdQuery fetchByKeyBlock = new GeoObjectByIdQuery(str);
        // The two flags mark the block as read-only and outside a transaction; the block's result
        // is returned as it is.
        return DBUtil.performSuspending(this.store, true, false, fetchByKeyBlock, continuation3);
    }

    @Override
    public final Object save(GeoObjectEntity entity, Continuation continuation) {
        UpsertAllAction actionDispatcher2 = new UpsertAllAction(this.buffer, Collections.singletonList(entity));
        Object withTransactionInternal = DBUtil.performSuspending(this.store, false, true, actionDispatcher2, continuation);
        // A suspended call returns the marker so the coroutine can resume later; otherwise the
        // block's result is dropped and Unit is returned.
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object post(String str, UpdateOsmGeoObjectRequest request, Continuation continuation) {
        // The interface's post runs inside one transaction.
        Function1<Continuation, Object> syncTransaction = transactionContinuation -> SyncRepository.super.post(str, request, transactionContinuation);
        // The lambda receives the transaction's continuation, so the default post runs suspended
        // inside the transaction started here.
        Object performTransaction = DBUtil.performInTransactionSuspending(this.store, syncTransaction, continuation);
        if (performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performTransaction;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveAll(ArrayList arrayList, Continuation tb) {
        UpsertAllAction actionDispatcher2 = new UpsertAllAction(this.buffer, arrayList);
        // Works like save, with the whole list upserted inside one transaction.
        Object withTransactionInternal = DBUtil.performSuspending(this.store, false, true, actionDispatcher2, tb);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }
}
