/*
 * Continuation frame for the static ItemRepository.update: previous and pending carry that
 * function's locals across a suspension, and invokeSuspend resumes the function through this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemRepositoryContinuation extends ContinuationImpl {
    public final ItemRepository owner;
    public ItemRepository previous;
    public Comment pending;
    public Object result;
    public int label;

    public ItemRepositoryContinuation(ItemRepository itemRepository, Continuation continuation3) {
        super(continuation3);
        this.owner = itemRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resumption with the sign bit; update then reads its state from these fields,
        // hence the null argument.
        this.label |= Integer.MIN_VALUE;
        return ItemRepository.update(this.owner, null, this);
    }
}
