/*
 * Keeps the suspended state of ItemRepository.loadItems, saving the repository, the item list and
 * the offset in fields between suspensions.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public int label;
    public ItemRepository owner;
    public Object result;
    public ArrayList items;
    public long offset;
    public final ItemRepository repository;

    public ItemsContinuation(ItemRepository unsignedVideosRepository, Continuation continuation) {
        super(continuation);
        this.repository = unsignedVideosRepository;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming stores the incoming result, sets the label's sign bit to mark a resumption and
        // re-enters loadItems with placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return ItemRepository.loadItems(this.repository, 0L, null, this);
    }
}
