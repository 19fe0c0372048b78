/*
 * Implements TourSyncer on a Room database by building a block object for each call and handing it
 * to DBUtil. DBUtil runs the block either through performSuspending or inside one transaction
 * through performInTransactionSuspending. Write methods turn DBUtil's result into Unit, but they
 * must pass the COROUTINE_SUSPENDED marker up untouched so the caller suspends. Query methods
 * return DBUtil's value as is. Delete statements that take a list are built at call time with one
 * placeholder per id, and the ids are bound by DeleteByIdsAction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Favorites data access. Each operation wraps its work in a block and runs it through
 * DBUtil against database.
 */
public final class FavoriteDaoImpl implements TourSyncer {
    /**
     * The only database every method here runs against.
     */
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertionAdapter;
    public final MultiTableInsertAdapter deletionAdapter_1;

    public FavoriteDaoImpl(RoomDatabase database) {
        this.database = database;
        // The two adapters differ only in the byte passed with this DAO.
        this.insertionAdapter = new MultiTableInsertAdapter(this, (byte) 10);
        this.deletionAdapter_1 = new MultiTableInsertAdapter(this, (byte) 11);
    }

    @Override
    public final Object uploadTour(FavoriteEntryEntity favoriteEntity, Continuation continuation) {
        RoomDatabase appDatabase = this.database;
        // Running through performInTransactionSuspending makes every write inside TransactionBlock
        // commit or roll back together.
        Object performTransaction = DBUtil.performInTransactionSuspending(appDatabase, new TransactionBlock(this, favoriteEntity, null, (byte) 10), continuation);
        // Any result other than the suspended marker means the transaction has finished, and Unit
        // is returned in its place.
        if (performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performTransaction;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object findRemoteId(FavoriteEntryEntity favoriteEntity, Continuation continuation) {
        // Writable and in a transaction, and the block's value, or the suspended marker, goes
        // straight back to the caller.
        return DBUtil.performSuspending(this.database, false, true, new DaoQuery(this, favoriteEntity, (byte) 20), continuation);
    }

    @Override
    public final Object createEntry(long j, String str, double d, int i, Continuation continuation) {
        // All four values go into one FavoriteListUpdater block, in a different order than the
        // parameters.
        Object withTransactionInternal = DBUtil.performSuspending(this.database, false, true, new FavoriteListUpdater(d, i, j, str), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateTours(ArrayList arrayList, Continuation continuation) {
        // Deletes every entry with syncState 0 whose favoriteId is not among the given ids;
        // appendPlaceholders adds one '?' per id, so three ids give "NOT IN (?,?,?)".
        StringBuilder l = StringBuilders.startingWith("DELETE FROM FavoriteEntry WHERE syncState = 0 AND favoriteId NOT IN (");
        StringUtil.appendPlaceholders(l, arrayList.size());
        String sb = l.append(")").toString();
        Object withTransactionInternal = DBUtil.performSuspending(this.database, false, true, new DeleteByIdsAction(sb, arrayList, (byte) 2), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object fetchTrack(long j, FavoriteReference favoriteSource, FavoriteListEntity.SyncState syncState2, Continuation pushEntryContinuation) {
        // fetchTrack and mergeEntry both use SyncStateUpdate; mergeEntry passes one extra long.
        Object withTransactionInternal = DBUtil.performSuspending(this.database, false, true, new SyncStateUpdate(this, syncState2, j, favoriteSource), pushEntryContinuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteItem(long j, long j2, Continuation continuation) {
        // The two ids go to DatabaseUpdateTask with kind 0.
        Object withTransactionInternal = DBUtil.performSuspending(this.database, false, true, new DatabaseUpdateTask((byte) 0, j, j2), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object flushPending(Continuation continuation) {
        // This handler gets no reference to the DAO, only its kind byte.
        Object withTransactionInternal = DBUtil.performSuspending(this.database, false, true, new FavoritesTaskHandler((byte) 25), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertEntry(long j, FavoriteReference favoriteSource, Continuation continuation) {
        RoomDatabase appDatabase = this.database;
        Object withTransactionInternal = DBUtil.performSuspending(appDatabase, false, true, new EntryInsert(j, this, favoriteSource, (byte) 2), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateEntry(long j, FavoriteReference favoriteSource, long j2, Continuation continuation) {
        Object withTransactionInternal = DBUtil.performSuspending(this.database, false, true, new EntryUpdate(j, this, favoriteSource, j2), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadRecords(Continuation syncContinuation) {
        // The flags mean read-only and no transaction, and the value is returned without mapping
        // to Unit.
        return DBUtil.performSuspending(this.database, true, false, new FavoritesTaskHandler(this, (byte) 24), syncContinuation);
    }

    @Override
    public final Object loadPending(Continuation continuation) {
        Object withTransactionInternal = DBUtil.performSuspending(this.database, false, true, new FavoritesTaskHandler((byte) 23), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveRecords(Continuation syncContinuation) {
        // Same read-only, no-transaction mode as loadRecords, with block kind 22.
        return DBUtil.performSuspending(this.database, true, false, new FavoritesTaskHandler(this, (byte) 22), syncContinuation);
    }

    @Override
    public final Object findItem(long j, FavoriteListEntity.SyncState syncState2, Continuation continuation) {
        RoomDatabase appDatabase = this.database;
        // The list's sync state is written by ListSyncStateUpdate.
        Object withTransactionInternal = DBUtil.performSuspending(appDatabase, false, true, new ListSyncStateUpdate(this, syncState2, j), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object syncEntries(List list, Continuation continuation) {
        RoomDatabase appDatabase = this.database;
        // The whole list is handled by one transaction block.
        Object performTransaction = DBUtil.performInTransactionSuspending(appDatabase, new TransactionBlock(this, list, null, (byte) 8), continuation);
        if (performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performTransaction;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object mergeEntry(long j, FavoriteReference favoriteSource, long j2, FavoriteListEntity.SyncState syncState2, Continuation pushEntryContinuation) {
        RoomDatabase appDatabase = this.database;
        Object withTransactionInternal = DBUtil.performSuspending(appDatabase, false, true, new SyncStateUpdate(this, syncState2, j, favoriteSource, j2), pushEntryContinuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object syncAll(ArrayList arrayList, ArrayList arrayList2, Continuation syncAllContinuation) {
        RoomDatabase appDatabase = this.database;
        // Both lists go into a single transaction, so neither half is kept without the other.
        Object performTransaction = DBUtil.performInTransactionSuspending(appDatabase, new TransactionBlock(this, arrayList, arrayList2, null, (byte) 2), syncAllContinuation);
        if (performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performTransaction;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertPhoto(FavoriteListEntity favoriteList, Continuation continuation) {
        // Returns the block's value rather than Unit.
        return DBUtil.performSuspending(this.database, false, true, new DaoQuery(this, favoriteList, (byte) 19), continuation);
    }

    @Override
    public final Object uploadInBatches(Set set, Continuation continuation) {
        RoomDatabase appDatabase = this.database;
        // The whole set is handled inside one transaction.
        Object performTransaction = DBUtil.performInTransactionSuspending(appDatabase, new TransactionBlock(this, set, null, (byte) 9), continuation);
        if (performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performTransaction;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertTour(long j, Long l, double d, String str, String str2, String str3, long j2, Continuation continuation) {
        RoomDatabase appDatabase = this.database;
        // j is passed last to FavoriteEntryUpdate, after j2; keep this order if either side
        // changes.
        Object withTransactionInternal = DBUtil.performSuspending(appDatabase, false, true, new FavoriteEntryUpdate(l, d, str, str2, str3, j2, j), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object retryUpload(FavoriteListEntity favoriteList, Continuation continuation) {
        RoomDatabase appDatabase = this.database;
        // Runs the list through TransactionBlock kind 11 in one transaction.
        Object performTransaction = DBUtil.performInTransactionSuspending(appDatabase, new TransactionBlock(this, favoriteList, null, (byte) 11), continuation);
        if (performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return performTransaction;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object uploadBatch(List list, Continuation continuation) {
        // Deletes exactly the lists whose id is in the given list, one placeholder per id.
        StringBuilder l = StringBuilders.startingWith("DELETE FROM FavoriteList WHERE id IN (");
        StringUtil.appendPlaceholders(l, list.size());
        String sb = l.append(")").toString();
        Object withTransactionInternal = DBUtil.performSuspending(this.database, false, true, new DeleteByIdsAction(sb, list, (byte) 0), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object uploadTourList(ArrayList arrayList, Continuation continuation) {
        // The FavoriteList counterpart of updateTours: lists with syncState 0 whose id is absent
        // from the given ids are deleted.
        StringBuilder l = StringBuilders.startingWith("DELETE FROM FavoriteList WHERE syncState = 0 AND id NOT IN (");
        StringUtil.appendPlaceholders(l, arrayList.size());
        String sb = l.append(")").toString();
        Object withTransactionInternal = DBUtil.performSuspending(this.database, false, true, new DeleteByIdsAction(sb, arrayList, (byte) 3), continuation);
        if (withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransactionInternal;
        }
        return Unit.INSTANCE;
    }

    // The interface's own bodies of the transaction methods, which TransactionBlock runs inside the transaction.
    final Object defaultUploadTour(FavoriteEntryEntity entry, Continuation continuation) {
        return TourSyncer.super.uploadTour(entry, continuation);
    }

    final Object defaultSyncAll(ArrayList lists, ArrayList entries, Continuation continuation) {
        return TourSyncer.super.syncAll(lists, entries, continuation);
    }

    final Object defaultSyncEntries(List list, Continuation continuation) {
        return TourSyncer.super.syncEntries(list, continuation);
    }

    final Object defaultUploadInBatches(Set set, Continuation continuation) {
        return TourSyncer.super.uploadInBatches(set, continuation);
    }

    final Object defaultRetryUpload(FavoriteListEntity list, Continuation continuation) {
        return TourSyncer.super.retryUpload(list, continuation);
    }
}
