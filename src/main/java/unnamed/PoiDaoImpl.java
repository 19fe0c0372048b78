/*
 * Implements PoiDao on a Room database, where each method wraps its SQL work in a small lambda
 * object and hands it to Room. All non-Flow methods except loadAll, loadByKey and loadAllEntries
 * call DBUtil.performSuspending with read-only false and in-transaction true; those three run
 * read-only and outside a transaction. The observe methods instead return a Flow from
 * OffsetUtils.createFlow, together with the table names that their queries read. Lambdas that need
 * this DAO receive it directly, and the others get only their arguments.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class PoiDaoImpl implements PoiDao {
    public final RoomDatabase __db;
    public final EntityUpdateAdapter __insertAdapterOfPoiEntity;
    public final MultiTableInsertAdapter __upsertionAdapterOfPoiEntity;
    public final TableInsertAdapter __upsertionAdapterOfPoiEntity_1;

    /**
     * Each adapter is built with this DAO and a fixed byte tag, and all three are final and set
     * exactly once here.
     */
    public PoiDaoImpl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        this.__upsertionAdapterOfPoiEntity = new MultiTableInsertAdapter(this, (byte)29);
        this.__upsertionAdapterOfPoiEntity_1 = new TableInsertAdapter(this, (byte)0);
        this.__insertAdapterOfPoiEntity = new EntityUpdateAdapter(this, (byte)11);
    }

    @Override
    public final Object setFlagById(long l, boolean bl, Continuation continuation) {
        LongBoolLambda longBoolLambda = new LongBoolLambda(l, bl);
        Object object = DBUtil.performSuspending(this.__db, false, true, longBoolLambda, continuation);
        // When the work suspends, COROUTINE_SUSPENDED is passed up unchanged so the caller
        // suspends too; otherwise the finished result is discarded and Unit is returned.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setValueById(long l, String string2, ResultContinuation2 resultContinuation2) {
        StringLongLambda stringLongLambda = new StringLongLambda(string2, l, (byte)0);
        Object object = DBUtil.performSuspending(this.__db, false, true, stringLongLambda, resultContinuation2);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object runForKey(String string2, ResultContinuation6 resultContinuation6) {
        // Unlike the Unit-returning methods, this one returns the result of performSuspending as
        // it is.
        TourDatabaseTask tourDatabaseTask = new TourDatabaseTask(string2, (byte)15);
        return DBUtil.performSuspending(this.__db, false, true, tourDatabaseTask, resultContinuation6);
    }

    @Override
    public final Object runCleanup(ResultContinuation4 resultContinuation4) {
        MultiLambda2 multiLambda2 = new MultiLambda2((byte)5);
        Object object = DBUtil.performSuspending(this.__db, false, true, multiLambda2, resultContinuation4);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeWithPhotoByIds(List list) {
        StringBuilder stringBuilder = new StringBuilder();
        // The subquery keeps one row per poiID among non-deleted photos, and with a single Max
        // aggregate SQLite takes the bare urlThumbnail from the row with the highest favorite. The
        // LEFT JOIN keeps POIs that have no such photo, giving them a null url and favorite.
        stringBuilder.append("SELECT POI.*, photo.url, photo.favorite FROM POI LEFT JOIN (SELECT poiID, POI_photo.urlThumbnail as url, Max(POI_photo.favorite) as favorite FROM POI_photo WHERE deleted = 0 GROUP BY poiID) AS photo ON POI.id=photo.poiID WHERE POI.id IN (");
        // Adds one bind placeholder per list element, so three ids give IN (?,?,?); the same list
        // goes to DeleteByIdsAction for binding, which keeps the counts equal.
        TourMapper.appendPlaceholders(stringBuilder, list.size());
        // Only POIs with deleted = 0 are returned, even when their ids are in the list.
        String string2 = stringBuilder.append(") AND POI.deleted = 0").toString();
        // Both tables are named because the photo subquery reads POI_photo as well as POI.
        String[] stringArray = new String[]{"POI", "POI_photo"};
        DeleteByIdsAction deleteByIdsAction = new DeleteByIdsAction(string2, list, this, (byte)2);
        return OffsetUtils.createFlow(this.__db, true, stringArray, deleteByIdsAction);
    }

    @Override
    public final Object saveAll(ArrayList arrayList, ResultContinuation3 resultContinuation3) {
        SwitchLambda switchLambda = new SwitchLambda(this, arrayList, (byte)11);
        Object object = DBUtil.performSuspending(this.__db, false, true, switchLambda, resultContinuation3);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateById(long l, DispatchingSuspendLambda dispatchingSuspendLambda) {
        DatabaseAction databaseAction = new DatabaseAction((byte)21, l);
        Object object = DBUtil.performSuspending(this.__db, false, true, databaseAction, dispatchingSuspendLambda);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateIds(long l, long l2, RangeContinuation continuation) {
        // Note the argument order: the second id is passed before the first.
        DatabaseUpdateTask databaseUpdateTask = new DatabaseUpdateTask((byte)3, l2, l);
        Object object = DBUtil.performSuspending(this.__db, false, true, databaseUpdateTask, continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeWithPhotosByKey(String string2) {
        String[] stringArray = new String[]{"POI", "POI_photo"};
        TourDatabaseTask tourDatabaseTask = new TourDatabaseTask((byte)18, this, string2);
        return OffsetUtils.createFlow(this.__db, true, stringArray, tourDatabaseTask);
    }

    @Override
    public final Flow observeWithFriends(long l) {
        // The query reads POI together with Friend, so both tables are named.
        String[] stringArray = new String[]{"POI", "Friend"};
        DatabaseAction databaseAction = new DatabaseAction(l, this, (byte)20);
        return OffsetUtils.createFlow(this.__db, false, stringArray, databaseAction);
    }

    @Override
    public final Object loadAll(ResultContinuation2 resultContinuation2) {
        MultiLambda2 multiLambda2 = new MultiLambda2(this, (byte)7);
        // Runs read-only and outside a transaction, and returns the loaded value rather than Unit.
        return DBUtil.performSuspending(this.__db, true, false, multiLambda2, resultContinuation2);
    }

    @Override
    public final Flow observeAllWithPhotos() {
        String[] stringArray = new String[]{"POI", "POI_photo"};
        MultiLambda2 multiLambda2 = new MultiLambda2(this, (byte)6);
        return OffsetUtils.createFlow(this.__db, true, stringArray, multiLambda2);
    }

    @Override
    public final Object deleteByIds(List list, Continuation continuation) {
        // Builds the DELETE with one placeholder per id in the list, in the same way as
        // observeWithPhotoByIds.
        StringBuilder stringBuilder = StringBuilders.startingWith("DELETE FROM POI WHERE id in (");
        TourMapper.appendPlaceholders(stringBuilder, list.size());
        String string2 = stringBuilder.append(")").toString();
        // The ids are bound by DeleteByIdsAction, which here gets no DAO reference, unlike the one
        // in the observe query.
        DeleteByIdsAction deleteByIdsAction = new DeleteByIdsAction(string2, list, (byte)1);
        Object object = DBUtil.performSuspending(this.__db, false, true, deleteByIdsAction, continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insert(PoiEntity poiEntity, Continuation continuation) {
        // insert and upsert use the same lambda class, differing only in tag 0 versus 1, and both
        // return its result instead of Unit.
        PoiLambda poiLambda = new PoiLambda(this, poiEntity, (byte)0);
        return DBUtil.performSuspending(this.__db, false, true, poiLambda, continuation);
    }

    @Override
    public final Object loadByKey(String string2, Continuation continuation) {
        TourDatabaseTask tourDatabaseTask = new TourDatabaseTask((byte)16, this, string2);
        return DBUtil.performSuspending(this.__db, true, false, tourDatabaseTask, continuation);
    }

    @Override
    public final Flow observeInBounds(String string2, double d, double d2, double d3, double d4) {
        String[] stringArray = new String[]{"POI"};
        // The string and the four bounds go to BoundsQueryLambda in the order received, and only
        // POI is named for the Flow.
        BoundsQueryLambda boundsQueryLambda = new BoundsQueryLambda(string2, d, d2, d3, d4, this);
        return OffsetUtils.createFlow(this.__db, false, stringArray, boundsQueryLambda);
    }

    @Override
    public final Object upsert(PoiEntity poiEntity, Continuation continuation) {
        PoiLambda poiLambda = new PoiLambda(this, poiEntity, (byte)1);
        return DBUtil.performSuspending(this.__db, false, true, poiLambda, continuation);
    }

    @Override
    public final Flow observeByKey(String string2) {
        String[] stringArray = new String[]{"POI"};
        TourDatabaseTask tourDatabaseTask = new TourDatabaseTask(string2, (byte)17);
        return OffsetUtils.createFlow(this.__db, false, stringArray, tourDatabaseTask);
    }

    @Override
    public final Object resetById(long l, DispatchingSuspendLambda dispatchingSuspendLambda) {
        // Follows the same pattern as updateById, but with tag 22 instead of 21.
        DatabaseAction databaseAction = new DatabaseAction((byte)22, l);
        Object object = DBUtil.performSuspending(this.__db, false, true, databaseAction, dispatchingSuspendLambda);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object runReset(ResultContinuation4 resultContinuation4) {
        // Follows the same pattern as runCleanup, but with tag 4 instead of 5.
        MultiLambda2 multiLambda2 = new MultiLambda2((byte)4);
        Object object = DBUtil.performSuspending(this.__db, false, true, multiLambda2, resultContinuation4);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadAllEntries(Continuation continuation) {
        MultiLambda2 multiLambda2 = new MultiLambda2(this, (byte)8);
        return DBUtil.performSuspending(this.__db, true, false, multiLambda2, continuation);
    }
}
