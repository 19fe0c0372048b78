/*
 * A Room-backed store for the WattZone table. It exposes an observing Flow and runs reads, writes
 * and a transactional batch insert against AppDatabase through DBUtil, each using a
 * WattZoneQueries or lambda helper chosen by a kind byte. Every method except onEvent returns the
 * suspension marker while the database call is pending, and Unit once it completes. onEvent
 * returns the database call's result directly.
 */
package unnamed;

import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class WattZoneRepository
implements ItemProcessor2 {
    public final AppDatabase dataStore;
    public final CaptureSessionBase cache;

    public WattZoneRepository(AppDatabase appDatabase) {
        this.dataStore = appDatabase;
        // cache is built with a TableInsertAdapter and an EntityUpdateAdapter and is set up once
        // per repository.
        this.cache = new CaptureSessionBase(new TableInsertAdapter((byte)24), false, new EntityUpdateAdapter((byte)19), (byte)22);
    }

    @Override
    public final Flow getDispatcher() {
        // The table list names what the query observes; WattZoneQueries of kind 8 supplies the
        // query itself.
        String[] stringArray = new String[]{"WattZone"};
        return OffsetUtils.observeQuery(this.dataStore, false, stringArray, new WattZoneQueries((byte)8));
    }

    @Override
    public final Object handleItems(List list, Continuation continuation) {
        ActivityQueryAction action = new ActivityQueryAction(this, list, (byte)11);
        // The flags mean not read-only and inside a transaction; ActivityQueryAction gets this
        // repository and the list.
        Object result = DBUtil.performSuspending(this.dataStore, false, true, action, continuation);
        // The suspension marker must be passed up unchanged so the coroutine machinery can resume
        // this call later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object onEvent(EventContinuation continuation) {
        WattZoneQueries query = new WattZoneQueries((byte)9);
        // This is the only read-only call with no transaction, and its result is returned as is.
        return DBUtil.performSuspending(this.dataStore, true, false, query, continuation);
    }

    @Override
    public final Object awaitReady(AwaitReadyContinuation continuation) {
        WattZoneQueries query = new WattZoneQueries((byte)10);
        // Same write-style flags as handleItems, with WattZoneQueries of kind 10.
        Object result = DBUtil.performSuspending(this.dataStore, false, true, query, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object processItems(ArrayList arrayList, Continuation continuation) {
        InsertTransactionLambda transaction = new InsertTransactionLambda(this, arrayList, null, (byte)7);
        // InsertTransactionLambda runs inside a single database transaction, so the whole list is
        // written or none of it is.
        Object result = DBUtil.performInTransactionSuspending(this.dataStore, transaction, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
