package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class MyToursFolderDao implements MyToursFolderStore {
    public final RoomDatabase __db;
    public final EntityUpdateAdapter __deletionAdapterOfMyToursFolderLink;
    public final EntityUpsertAdapter __upsertionAdapterOfMyTourFolder;
    public final MyToursFolderInsertAdapter __insertionAdapterOfMyToursFolderLink;
    public final EntityUpsertAdapter __upsertionAdapterOfMyToursFolderLink;

    public MyToursFolderDao(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertionAdapterOfMyToursFolderLink = new MyToursFolderInsertAdapter(this, (byte) 26);
        this.__deletionAdapterOfMyToursFolderLink = new EntityUpdateAdapter(this, (byte) 8);
        this.__upsertionAdapterOfMyTourFolder = new EntityUpsertAdapter(new MyToursFolderInsertAdapter(this, (byte) 27), new EntityUpdateAdapter(this, (byte) 9));
        this.__upsertionAdapterOfMyToursFolderLink = new EntityUpsertAdapter(new MyToursFolderInsertAdapter(this, (byte) 28), new EntityUpdateAdapter(this, (byte) 10));
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new MyToursFolderQuery((byte) 12), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertAll(ArrayList arrayList, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new ListDispatcher(this, arrayList, (byte) 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateSyncState(long tourId, SyncState syncState, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new MyToursFolderSyncStateUpdate(this, syncState, tourId, (byte) 4), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteByTourId(long tourId, Continuation continuation) {
        SyncState.Companion companion = SyncState.Companion;
        Object result = DBUtil.performSuspending(this.__db, false, true, new MyToursFolderAction(this, tourId), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertLinks(MyToursFolderEntity myToursFolderEntity, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new FolderLinkLambda(this, myToursFolderEntity, (byte) 0), continuation);
    }

    @Override
    public final Object updateLinks(MyToursFolderEntity myToursFolderEntity, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new FolderLinkLambda(this, myToursFolderEntity, (byte) 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteLinksByIds(Set set, Continuation continuation) {
        StringBuilder builder = StringBuilders.startingWith("DELETE FROM mytoursfolderlink WHERE id IN (");
        StringUtil.appendPlaceholders(builder, set.size());
        builder.append(")");
        Object result = DBUtil.performSuspending(this.__db, false, true, new TourDbQuery(builder.toString(), set, (byte) 3), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteFoldersByIds(Set set, Continuation continuation) {
        StringBuilder builder = StringBuilders.startingWith("DELETE FROM mytourfolder WHERE id IN (");
        StringUtil.appendPlaceholders(builder, set.size());
        builder.append(")");
        Object result = DBUtil.performSuspending(this.__db, false, true, new TourDbQuery(builder.toString(), set, (byte) 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteLinksByReferenceIds(Set set, Continuation continuation) {
        StringBuilder builder = StringBuilders.startingWith("DELETE FROM mytoursfolderlink WHERE referenceId IN (");
        StringUtil.appendPlaceholders(builder, set.size());
        builder.append(")");
        Object result = DBUtil.performSuspending(this.__db, false, true, new TourDbQuery(builder.toString(), set, (byte) 2), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteBetween(long firstId, long secondId, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new DatabaseUpdateTask((byte) 2, firstId, secondId), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object clearAll(Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new MyToursFolderQuery((byte) 10), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object upsertAll(ArrayList arrayList, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new ListDispatcher(this, arrayList, (byte) 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getByTourId(long tourId, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new MyToursFolderAction(tourId, this, (byte) 19), continuation);
    }

    @Override
    public final Object getAllFolders(Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new MyToursFolderQuery(this, (byte) 11), continuation);
    }

    @Override
    public final Object getFolderLinks(Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new MyToursFolderQuery(this, (byte) 14), continuation);
    }

    @Override
    public final Flow observeAllLinks() {
        String[] tableNames = {"MyToursFolderLink", "tour_detail", "MyTourFolder"};
        return FlowUtil.createFlow(this.__db, false, tableNames, new MyToursFolderQuery(this, (byte) 13));
    }

    @Override
    public final Object observeByReferenceIds(Set set, Continuation continuation) {
        StringBuilder builder = StringBuilders.startingWith("SELECT * FROM mytoursfolderlink WHERE referenceId IN (");
        StringUtil.appendPlaceholders(builder, set.size());
        builder.append(")");
        return DBUtil.performSuspending(this.__db, true, false, new TourDbQuery(builder.toString(), set, this, (byte) 1), continuation);
    }

    @Override
    public final Object getBetween(long firstId, long secondId, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new DatabaseUpdateTask((byte) 1, firstId, secondId), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateSyncStateByReferenceIds(Set set, SyncState syncState, Continuation continuation) {
        StringBuilder builder = StringBuilders.startingWith("UPDATE mytoursfolderlink SET syncState = ? WHERE referenceId IN (");
        StringUtil.appendPlaceholders(builder, set.size());
        builder.append(")");
        Object result = DBUtil.performSuspending(this.__db, false, true, new QueryDispatchLambda(builder.toString(), this, syncState, set, (byte) 28), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
