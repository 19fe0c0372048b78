/*
 * Continuation for ItemSyncer.syncItems. Its fields keep lists, boxes, titles, strings, the
 * iterator and three long positions across suspension points, and invokeSuspend re-enters
 * syncItems with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncItemsContinuation extends ContinuationImpl {
    public Long itemId;
    public ItemSyncer syncer;
    public List items;
    public FlowBox box;
    public FlowBox otherBox;
    public List pending;
    public Iterator iterator;
    public TrackRecord record;
    public String name;
    public OverlayTitle title;
    public OverlayTitle otherTitle;
    public String key;
    public long start;
    public long end;
    public long position;
    public Object result;
    public int label;
    public final ItemSyncer owner;

    public SyncItemsContinuation(ItemSyncer itemSyncer, Continuation continuation) {
        super(continuation);
        this.owner = itemSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry, so the delivered value travels on this object and not as an
        // argument.
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncItems(null, this);
    }
}
