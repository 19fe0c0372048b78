/*
 * Room-backed data access for favourite lists and their entries. Each one-shot read or write wraps
 * a small action object and hands it to DBUtil.performSuspending. Each observe method builds a
 * Flow with FlowUtil.createFlow that re-runs its action whenever the named table changes. Action
 * objects get a byte tag, and often this repository, which picks the query or change they run.
 * Writes return Unit once they finish, or pass the coroutine suspension marker back so the caller
 * resumes later.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

/**
 * Every read and write runs through withTransactionInternal or FlowUtil.createFlow against the
 * same database passed in.
 */
public final class FavoriteRepository implements ListDao
{
    /**
     * Database that every action and Flow in this class runs against.
     */
    public final RoomDatabase dataStore;
    public final MultiTableInsertAdapter listQuery;
    public final EntityUpdateAdapter insertAction;
    public final EntityUpdateAdapter deleteAction;
    public final EntityUpsertAdapter sharedFlow;

    public FavoriteRepository( RoomDatabase db )
    {
        this.dataStore = db;
        // Each adapter is created once per repository, told apart by its byte tag, and held here
        // for the action objects that receive this repository.
        this.listQuery = new MultiTableInsertAdapter( this, (byte)7 );
        this.insertAction = new EntityUpdateAdapter( this, (byte)1 );
        this.deleteAction = new EntityUpdateAdapter( this, (byte)3 );
        boolean v5 = false;
        // The upsert adapter pairs an insert adapter (tag 9) with an update adapter (tag 4). Room
        // tries the insert and falls back to the update on a unique-key conflict.
        this.sharedFlow = new EntityUpsertAdapter( new MultiTableInsertAdapter( this, (byte)9 ), new EntityUpdateAdapter( this, (byte)4 ) );
    }

    @Override
    public final Flow observeEntries()
    {
        // The Flow re-runs its action and emits again whenever Room reports a change to the
        // FavoriteEntry table.
        String[] tableNames = new String[]{"FavoriteEntry"};
        FavoritesTaskHandler action = new FavoritesTaskHandler(this, (byte)14);
        // false means the query is not wrapped in a transaction.
        return FlowUtil.createFlow(this.dataStore, false, tableNames, action);
    }

    @Override
    public final Object getLists( Continuation query )
    {
        // This handler gets only a tag and no repository, so it cannot reach this repository's
        // adapters.
        FavoritesTaskHandler action = new FavoritesTaskHandler((byte)9);
        boolean v2 = true;
        // Runs read-only and outside a transaction. The result may be COROUTINE_SUSPENDED, which
        // is returned as is for the caller to await.
        Object result = DBUtil.performSuspending(this.dataStore, v2, false, action, query);
        return result;
    }

    @Override
    public final Flow observeLists()
    {
        // Watches FavoriteList rather than FavoriteEntry, so only list changes make it emit again.
        String[] tableNames = new String[]{"FavoriteList"};
        FavoritesTaskHandler action = new FavoritesTaskHandler(this, (byte)21);
        return FlowUtil.createFlow(this.dataStore, false, tableNames, action);
    }

    @Override
    public final Object getEntries( Continuation query )
    {
        FavoritesTaskHandler action = new FavoritesTaskHandler((byte)12);
        boolean v2 = true;
        Object result = DBUtil.performSuspending(this.dataStore, v2, false, action, query);
        return result;
    }

    @Override
    public final Object insertEntry( FavoriteReference source, long entryId, long listId, Continuation cont )
    {
        // The action takes listId before entryId, the reverse of this method's parameter order, so
        // swapping them here silently mixes up the two ids.
        InsertEntryAction action = new InsertEntryAction(listId, entryId, this, source);

        // Runs writable and inside a transaction, so an exception rolls back the whole change.
        Object result = DBUtil.performSuspending(this.dataStore, false, true, action, cont);

        // The suspension marker passes straight back. Otherwise the write has already finished and
        // Unit is the result.
        if ( result == CoroutineSingletons.COROUTINE_SUSPENDED )
        {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeListEntries( long listId, FavoriteReference source )
    {
        String[] tableNames = new String[]{"FavoriteEntry"};
        FavoriteEntryQuery action = new FavoriteEntryQuery(listId, this, source, (byte)0);
        boolean v4 = false;
        return FlowUtil.createFlow(this.dataStore, v4, tableNames, action);
    }

    @Override
    public final Flow observeAllEntries()
    {
        FavoriteReference.Companion v0 = FavoriteReference.Companion;
        String[] tableNames = new String[]{"FavoriteEntry"};
        FavoritesTaskHandler action = new FavoritesTaskHandler(this);
        boolean v4 = false;
        return FlowUtil.createFlow(this.dataStore, v4, tableNames, action);
    }

    /**
     * Inserts the list record (or ignores it when its id is stored); updateList builds the same change with a
     * different byte tag.
     */
    @Override
    public final Object insertList( FavoriteListEntity list, Continuation query )
    {
        FavoriteListChange action = new FavoriteListChange(this, list, (byte)0);

        Object result = DBUtil.performSuspending(this.dataStore, false, true, action, query);

        if ( result == CoroutineSingletons.COROUTINE_SUSPENDED )
        {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object updateList( FavoriteListEntity list, Continuation cont )
    {
        FavoriteListChange action = new FavoriteListChange(this, list, (byte)1);

        Object result = DBUtil.performSuspending(this.dataStore, false, true, action, cont);

        if ( result == CoroutineSingletons.COROUTINE_SUSPENDED )
        {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object insertFavorite( FavoriteEntryEntity entity, Continuation cont )
    {
        // The same action class serves deleteFavorite with tag 1, and the tag alone tells the two
        // apart.
        FavoriteEntryChange action = new FavoriteEntryChange(this, entity, (byte)0);

        Object result = DBUtil.performSuspending(this.dataStore, false, true, action, cont);

        if ( result == CoroutineSingletons.COROUTINE_SUSPENDED )
        {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteAllEntries( Continuation transaction )
    {
        // Takes no repository, and like every write here it runs writable inside a transaction.
        FavoritesTaskHandler action = new FavoritesTaskHandler((byte)16);

        Object result = DBUtil.performSuspending(this.dataStore, false, true, action, transaction);

        if ( result == CoroutineSingletons.COROUTINE_SUSPENDED )
        {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteFavorite( FavoriteEntryEntity entity, Continuation cont )
    {
        FavoriteEntryChange action = new FavoriteEntryChange(this, entity, (byte)1);

        Object result = DBUtil.performSuspending(this.dataStore, false, true, action, cont);

        if ( result == CoroutineSingletons.COROUTINE_SUSPENDED )
        {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeEntriesFor( Long id )
    {
        String[] tableNames = new String[]{"FavoriteEntry"};
        // The boxed id is passed on without a check, so a null Long reaches the loader as is.
        FavoriteListLoader action = new FavoriteListLoader(id, this);
        return FlowUtil.createFlow(this.dataStore, false, tableNames, action);
    }

    @Override
    public final Flow observeEntriesBySource( FavoriteReference source )
    {
        String[] tableNames = new String[]{"FavoriteEntry"};
        // Tag 9 selects which source-based query this action runs.
        SourceEntryQuery action = new SourceEntryQuery(this, source, (byte)9);
        boolean v4 = false;
        return FlowUtil.createFlow(this.dataStore, v4, tableNames, action);
    }

    @Override
    public final Object getList( long listId, Continuation cont )
    {
        FavoriteListQuery action = new FavoriteListQuery(listId, this, (byte)14);

        // Single-list lookup runs read-only. Its raw result, possibly the suspension marker, goes
        // back to the caller.
        Object result = DBUtil.performSuspending(this.dataStore, true, false, action, cont);
        return result;
    }

    @Override
    public final Flow observeEntryIds()
    {
        String[] tableNames = new String[]{"FavoriteEntry"};
        FavoritesTaskHandler action = new FavoritesTaskHandler((byte)11);
        return FlowUtil.createFlow(this.dataStore, false, tableNames, action);
    }

    @Override
    public final Object getListEntries( long listId, FavoriteReference source, Continuation cont )
    {
        // Same query class as observeListEntries, but with tag 1 instead of 0, and it runs once
        // instead of as a Flow.
        FavoriteEntryQuery action = new FavoriteEntryQuery(listId, this, source, (byte)1);

        Object result = DBUtil.performSuspending(this.dataStore, true, false, action, cont);
        return result;
    }

    @Override
    public final Object findEntries( long listId, Continuation query )
    {
        // Built with the tag first and no repository, unlike the FavoriteListQuery in getList.
        FavoriteListQuery action = new FavoriteListQuery((byte)13, listId);

        Object result = DBUtil.performSuspending(this.dataStore, true, false, action, query);
        return result;
    }

    @Override
    public final Object deleteAllLists( Continuation transaction )
    {
        // Clears lists with tag 7 inside a writable transaction.
        FavoritesTaskHandler action = new FavoritesTaskHandler((byte)7);

        Object result = DBUtil.performSuspending(this.dataStore, false, true, action, transaction);

        if ( result == CoroutineSingletons.COROUTINE_SUSPENDED )
        {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object getAllEntries( Continuation query )
    {
        FavoritesTaskHandler action = new FavoritesTaskHandler((byte)20);
        boolean v2 = true;
        Object result = DBUtil.performSuspending(this.dataStore, v2, false, action, query);
        return result;
    }

    @Override
    public final Flow observeEntryDetails()
    {
        String[] tableNames = new String[]{"FavoriteEntry"};

        // Unlike the handler in getAllEntries, this one gets the repository and tag 17.
        FavoritesTaskHandler action = new FavoritesTaskHandler(this, (byte)17);

        boolean v4 = false;
        return FlowUtil.createFlow(this.dataStore, v4, tableNames, action);
    }
}
