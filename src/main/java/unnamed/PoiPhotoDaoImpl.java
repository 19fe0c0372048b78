/*
 * Room-backed implementation of the POI photo data access methods. Each suspend method wraps its
 * statement in a small action object selected by a kind code and hands it to
 * DBUtil.performSuspending with the shared database; replacing a tour's photos goes through
 * performInTransactionSuspending instead. observeByTourId does not run a query at once but returns
 * a Flow built over the POI_photo table name. The adapters created in the constructor live as long
 * as the DAO and are reached by the actions that are given this DAO.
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

public final class PoiPhotoDaoImpl implements PoiPhotoDao {
    public final RoomDatabase database;

    public final EntityUpdateAdapter insertAdapter;

    public final TableInsertAdapter updateAdapter;

    /**
     * Both adapters are created once per DAO, each with a fixed kind code, and are never replaced
     * because the fields are final.
     */
    public PoiPhotoDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.updateAdapter = new TableInsertAdapter((byte)1);
        this.insertAdapter = new EntityUpdateAdapter((byte)12);
    }

    @Override
    public final Object deleteAll(final PhotoDaoContinuation $completion) {
        final MultiLambda2 _action = new MultiLambda2((byte)10);
        return DBUtil.performSuspending(database, true, false, _action, $completion);
    }

    @Override
    public final Object deleteById(final long id, final PhotoQueryContinuation $completion) {
        final DatabaseAction _action = new DatabaseAction((byte)26,id);
        return DBUtil.performSuspending(database, true, false, _action, $completion);
    }

    @Override
    public final Object insertAll(final List photos, final Continuation $completion) {
        final SwitchLambda _action = new SwitchLambda(this,photos,(byte)14);
        // The arguments false and true run the action as a write operation inside a transaction.
        final Object _result = DBUtil.performSuspending(database, false, true, _action, $completion);
        // When the call suspends, the COROUTINE_SUSPENDED marker must be passed up unchanged so
        // the caller suspends too; otherwise the action's own return value is dropped and Unit is
        // returned.
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object upsertPhoto(final PoiPhoto photo, final PhotoDaoContinuation $completion) {
        final SwitchLambda _action = new SwitchLambda(this,photo,(byte)12);
        final Object _result = DBUtil.performSuspending(database, false, true, _action, $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeByTourId(final long tourId) {
        final DatabaseAction _action = new DatabaseAction((byte)24,tourId);
        // POI_photo is the only table name given for the flow.
        return OffsetUtils.createFlow(database, false, (new String[] {"POI_photo"}), _action);
    }

    @Override
    public final Object replaceForTour(final long tourId, final ArrayList photos,
            final Continuation $completion) {
        final ReplaceForTourTask _action = new ReplaceForTourTask(this, tourId, photos, null,(byte)2);
        // The whole replacement task runs inside one database transaction, so its steps take
        // effect together or not at all.
        final Object _result = DBUtil.performInTransactionSuspending(database, _action, $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateSortOrder(final long id, final long sortIndex,
            final PhotoDaoContinuation $completion) {
        // The action takes sortIndex before id, which is the reverse of this method's parameter
        // order.
        final DatabaseUpdateTask _action = new DatabaseUpdateTask((byte)4, sortIndex, id);
        final Object _result = DBUtil.performSuspending(database, false, true, _action, $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateTourId(final long tourId, final TourUpdateContinuation $completion) {
        final DatabaseAction _action = new DatabaseAction((byte)23, tourId);
        final Object _result = DBUtil.performSuspending(database, false, true, _action, $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteByTourId(final long tourId, final TourDeleteContinuation $completion) {
        final DatabaseAction _action = new DatabaseAction((byte)25,tourId);
        final Object _result = DBUtil.performSuspending(database, false, true, _action, $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteByIds(final long[] ids, final PhotoDaoContinuation $completion) {
        final StringBuilder _stringBuilder = StringBuilders.startingWith("DELETE FROM POI_photo WHERE id in (");
        // Appends ids.length placeholders inside the parentheses, so the SQL text depends only on
        // how many ids there are; the action then receives both the SQL and the ids.
        TourMapper.appendPlaceholders(_stringBuilder, ids.length);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SwitchLambda _action = new SwitchLambda(_sql, ids, (byte)13);
        final Object _result = DBUtil.performSuspending(database, false, true, _action, $completion);
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertPhotos(final PhotoListContinuation $completion) {
        final MultiLambda2 _action = new MultiLambda2((byte)9);
        return DBUtil.performSuspending(database, true, false, _action, $completion);
    }
}
