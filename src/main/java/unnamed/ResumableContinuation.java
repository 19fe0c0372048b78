/*
 * Holds the suspended state of ItemLoader.load: the two pages, the item list, key and session kept
 * across suspension points, plus label, which records where to resume. Resuming stores the
 * incoming result and re-enters load with this same object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public vhj firstPage;
    public vhj secondPage;
    public List items;
    public int label;
    public Object result;
    public String key;
    public cnh session;
    public final ItemLoader outer;

    public ResumableContinuation(ItemLoader outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so load can tell it apart
        // from a first call and clear the bit before reading its state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }

}
