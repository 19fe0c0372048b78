/*
 * Room-backed StateDao. saveStates inserts a list through the TableInsertAdapter inside a
 * suspending write transaction. observeStates returns a flow that reruns its query block whenever
 * the states table changes.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class StateRepository implements StateDao {

    public final RoomDatabase store;
    public final TableInsertAdapter cache;

    public StateRepository(RoomDatabase database) {
        this.store = database;
        this.cache = new TableInsertAdapter((byte) 7);
    }

    @Override
    public final Object saveStates(ArrayList states, Continuation continuation) {
        InsertAllAction updateState = new InsertAllAction(this.cache, states);
        Object result = DBUtil.performSuspending(this.store, false, true, updateState, continuation);
        // Unit is returned when the insert finished without suspending; otherwise the suspension
        // marker passes through.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Flow observeStates(long property) {
        String[] tables = new String[]{"states"};
        // property is captured in the DatabaseTransaction block, which the flow runs again on each
        // change to the table.
        DatabaseTransaction block = new DatabaseTransaction((byte) 8, property);
        return FlowUtil.createFlow(this.store, false, tables, block);
    }
}
