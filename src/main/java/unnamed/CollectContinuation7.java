/*
 * Keeps the suspended state of owner.collect: the collector, the iterator, the tour list and the
 * timestamp survive across suspension in its fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation7 extends ContinuationImpl {
    public MyToursFolderEntity collector;
    public Iterator iterator;
    public int label;
    public final CollectOwner owner;
    public Object result;
    public List tours;
    public long updatedAt;

    public CollectContinuation7(CollectOwner collectOwner, Continuation continuation3) {
        super(continuation3);
        this.owner = collectOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored first so collect can read it, then the sign bit of label is set so
        // collect can tell a resumed call from a fresh one when it re-enters.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
