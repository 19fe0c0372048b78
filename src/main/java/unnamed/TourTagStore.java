/*
 * Tag repository over the app database. Each operation hands its work, held in a lambda object, to
 * Room's suspending helpers to run as a transaction. It then returns Unit when done, or passes on
 * the suspension marker so the caller suspends.
 */
package unnamed;

import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TourTagStore implements TourTagRepository {
    public final AppDatabase api;
    public final OpenHiltWrapperFragment2 mutex;

    public TourTagStore(AppDatabase appDatabase) {
        this.api = appDatabase;
        this.mutex = new OpenHiltWrapperFragment2((byte) 28);
    }

    @Override
    public final Object addTag(String str, TagContinuation continuation) {
        // The false and true flags are Room's read-only and in-transaction switches, making this a
        // writing transaction. A COROUTINE_SUSPENDED result is returned as-is, and any other
        // result is replaced by Unit.
        Object withTransactionInternal = DBUtil.performSuspending(this.api, false, true, new ActivityListMapper(str, (byte) 13), continuation);
        return withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? withTransactionInternal : Unit.INSTANCE;
    }

    @Override
    public final Object addTags(List list, TagContinuation continuation) {
        // The lambda gets this store and the whole list, so all the tags are written in one
        // transaction.
        Object withTransactionInternal = DBUtil.performSuspending(this.api, false, true, new ActivityQueryAction(this, list, (byte) 18), continuation);
        return withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? withTransactionInternal : Unit.INSTANCE;
    }

    @Override
    public final Object sendTagRequest(String str, ArrayList arrayList, TagRequestContinuation continuation) {
        // Uses Room's transaction helper directly, giving the state-machine lambda this store, the
        // string and the list.
        Object performTransaction = DBUtil.performInTransactionSuspending(this.api, new StateMachineLambda((byte) 10, null, this, str, arrayList), continuation);
        return performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? performTransaction : Unit.INSTANCE;
    }
}
