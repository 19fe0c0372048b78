/*
 * Continuation for FlowOwner.collect. The iterator, owner, item and long fields hold values across
 * a suspension, and invokeSuspend stores the result, sets the label's sign bit and re-enters
 * collect with a null argument.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation8 extends ContinuationImpl {

    public Iterator iterator;
    public FlowOwner spilledOwner;
    public Object spilledItem;
    public long spilledLong;
    public final FlowOwner owner;
    public Object result;
    public int label;

    public CollectContinuation8(FlowOwner flowOwner, Continuation continuation3) {
        super(continuation3);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
