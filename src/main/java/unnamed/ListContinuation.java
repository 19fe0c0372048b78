/*
 * Continuation for suspending calls into deletePoisLocally. It keeps the items list and label
 * between suspensions. When resumed, it stores the result, flags the label's top bit and calls the
 * method again with itself.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public List items;
    public int label;
    public final PoiSyncRepository owner;
    public Object result;

    public ListContinuation ( PoiSyncRepository ins, Continuation continuation) {
        super( continuation);
        this.owner = ins;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deletePoisLocally( null, this);
    }
}
