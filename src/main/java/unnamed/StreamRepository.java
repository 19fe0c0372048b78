package unnamed;

import androidx.room.util.DBUtil;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StreamRepository implements SyncRepository {
    public final AppDatabase store;

    public final CaptureSessionBase buffer;

    /**
     * Each repository builds its own buffer once.
     */
    public StreamRepository(AppDatabase appDatabase) {
        store = appDatabase;
        MultiTableInsertAdapter debugPreviewProvider = new MultiTableInsertAdapter((byte) 17);
        buffer = new CaptureSessionBase(debugPreviewProvider, false, new EntityUpdateAdapter((byte) 6), (byte) 22);
    }

    @Override 
    public final Object fetchRemote(String str, Continuation continuation3) {
        FetchByKeyBlock fetchByKeyBlock = new FetchByKeyBlock(str, (byte) 10);
        return DBUtil.performSuspending(this.store, true, false, fetchByKeyBlock, continuation3);
    }

    @Override
    public final Object store(GeoObjectEntity entity, StoreContinuation continuation) {
        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(this, entity, (byte) 1);
        Object withTransactionInternal = DBUtil.performSuspending(this.store, false, true, actionDispatcher2, continuation);
        // The suspension marker is passed back so the caller suspends. Otherwise the transaction's
        // result is dropped for Unit.
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object sync(String str, SyncRequest request, SyncContinuation continuation) {
        SyncTransaction syncTransaction = new SyncTransaction((byte) 4, null, this, str, request);
        Object performTransaction = DBUtil.performInTransactionSuspending(this.store, syncTransaction, continuation);
        if (performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performTransaction;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveAll(ArrayList arrayList, Continuation tb) {
        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(this, arrayList, (byte) 0);
        Object withTransactionInternal = DBUtil.performSuspending(this.store, false, true, actionDispatcher2, tb);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }
}
