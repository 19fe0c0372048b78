/*
 * Continuation for FavoritesSyncViewModel.syncFavorites. Its fields hold the lists, iterator, id
 * and collections kept across suspension points, and invokeSuspend re-enters syncFavorites with
 * this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFavoritesContinuation extends ContinuationImpl {
    public List list;
    public List items;
    public Collection collection;
    public Iterator iterator;
    public Long id;
    public Collection remaining;
    public Object result;
    public int label;
    public final FavoritesSyncViewModel owner;

    public SyncFavoritesContinuation(FavoritesSyncViewModel favoritesSyncViewModel, Continuation continuation) {
        super(continuation);
        this.owner = favoritesSyncViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so that syncFavorites can take it from this
        // object.
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncFavorites(this);
    }
}
