/*
 * Keyed store that buffers changes as pending operations and applies them in a batch. setDelegate
 * queues removals, and reset replays the queue in order into the store under the data lock and
 * then empties it; setListener does both at once for one key. createLambda hands out one cached
 * callback per channel. The constructor registers an observer with SnapshotRegistry, and finish
 * disposes of it and clears every structure.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LogBuffer extends SourceNode {
    public final MultiMap store = ResultCode.create();
    public final ArrayList pending = new ArrayList();
    public final ObjectSet listeners;
    public final MultiMap callbackCache;
    public final ObserverHandle flusher;

    public LogBuffer() {
        super((byte) 11);
        ObjectSet emptySet = ObjectSets.EMPTY;
        this.listeners = new ObjectSet();
        this.callbackCache = new MultiMap();
        SwitchLambda4 switchLambda4 = new SwitchLambda4(this, (byte) 23);
        // Under the registry lock, the observer list is replaced by a new list instead of being
        // changed in place.
        SnapshotRegistry.advance(SnapshotRegistry.current);
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.observers = CollectionsKt.plus(SnapshotRegistry.observers, switchLambda4);
        }
        // Kept so that finish can unregister the observer.
        this.flusher = new ObserverHandle(switchLambda4, (byte) 1);
    }

    @Override
    public final void setDelegate(SendChannel sendChannel) {
        this.pending.add(new RemoveOp(sendChannel));
    }

    @Override
    public final void reset() {
        Object a = this.data;
        synchronized (a) {
            ArrayList arrayList = this.pending;
            int size = arrayList.size();
            // Operations apply in queue order; an operation of any other type throws DataException
            // before the queue is cleared.
            for (int i = 0; i < size; i++) {
                PendingOp op = (PendingOp) arrayList.get(i);
                if (op instanceof AddOp) {
                    ResultCode.add(this.store, ((AddOp) op).key, ((AddOp) op).value);
                } else if (op instanceof RemoveOp) {
                    ResultCode.remove(this.store, ((RemoveOp) op).key);
                } else {
                    throw new DataException(0);
                }
            }
        }
        this.pending.clear();
    }

    @Override
    public final void finish() {
        this.flusher.dispose();
        this.pending.clear();
        this.callbackCache.clear();
        Object a = this.data;
        synchronized (a) {
            this.store.clear();
        }
    }

    @Override
    public final Function1 createLambda(SendChannel sendChannel) {
        MultiMap multiMap = this.callbackCache;
        Function1 function1 = (Function1) multiMap.get(sendChannel);
        if (function1 == null) {
            function1 = new ActionDispatcher2(this, sendChannel, (byte) 26);
            // A negative result encodes the free slot as its bitwise complement, so -3 becomes
            // slot 2; the key and the callback are then written straight into the arrays.
            int f = multiMap.findInsertIndex(sendChannel);
            if (f < 0) {
                f = f ^ -1;
            }
            Object[] values = multiMap.values;
            Object previous = values[f];
            multiMap.keys[f] = sendChannel;
            values[f] = function1;
        }
        return function1;
    }

    @Override
    public final void setListener(ObservableCollection2 observableCollection2) {
        // The cached callback is dropped first, so a later createLambda builds a fresh one; then
        // the removal is queued and applied at once.
        this.callbackCache.removeKey(observableCollection2);
        setDelegate(observableCollection2);
        reset();
    }
}
