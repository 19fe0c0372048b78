/*
 * Continuation object for ItemProcessor.process. Its fields hold values that must survive a
 * suspension. On resumption, invokeSuspend stores the result, sets the top bit of labelState, and
 * calls host.process again with null and false, passing this object so the work continues from the
 * saved fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation7 extends ContinuationImpl {
    public ArrayList items;
    public boolean flag;
    public Object result;
    public ItemProcessor owner;
    public final ItemProcessor host;
    public int labelState;

    public SuspendingContinuation7(ItemProcessor itemProcessor, Continuation continuation) {
        super(continuation);
        this.host = itemProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.host.process(null, false, this);
    }
}
