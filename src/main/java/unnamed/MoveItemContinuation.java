/*
 * Suspend lambda that moves one photo in a PhotoListState from fromIndex to toIndex and returns
 * the resulting state. invoke binds the incoming state through create and runs it at once.
 * invokeSuspend never suspends: it rethrows a failed result, normalizes the state through the
 * repository, then reorders a copy of its items.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MoveItemContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object state;
    public final TourRepository2 repository;
    public final int fromIndex;
    public final int toIndex;

    public MoveItemContinuation(TourRepository2 repository, int fromIndex, int toIndex, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MoveItemContinuation moveItemContinuation = new MoveItemContinuation(this.repository, this.fromIndex, this.toIndex, continuation);
        moveItemContinuation.state = obj;
        return moveItemContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoveItemContinuation) create((PhotoListState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PhotoListState photoListState = (PhotoListState) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ValueEncoder.throwIfFailure(obj);
        PhotoListState ensurePhotos = this.repository.ensurePhotos(photoListState);
        // Working on a copy leaves the items of ensurePhotos untouched, so that state can be
        // returned as it is when either index is out of range.
        ArrayList list = CollectionsKt.toMutableList(ensurePhotos.items);
        int i = this.fromIndex;
        if (i >= 0 && i < list.size()) {
            int i2 = this.toIndex;
            if (i2 >= 0 && i2 < list.size()) {
                // Remove, then insert: for [a,b,c] moving 0 to 2, removing a leaves [b,c], and
                // inserting at 2 gives [b,c,a]. An index equal to the shrunken size is valid for
                // add.
                list.add(i2, list.remove(i));
                return PhotoListState.copy$default(ensurePhotos, list, null, 2);
            }
        }
        return ensurePhotos;
    }
}
