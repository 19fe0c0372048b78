/*
 * Suspension state for ListCollector.collect. Each resume stores the result, sets the sign bit of
 * label and calls collect again with this object; collect uses the remaining public fields between
 * suspensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListCollectContinuation extends ContinuationImpl {
    public final ListCollector owner;
    public long index;
    public Object result;
    public int label;
    public MyToursFolderLink collector;
    public Iterator iterator;
    public List items;

    public ListCollectContinuation(ListCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
