/*
 * Continuation for ItemLoader.load. On resumption it saves the result, sets the top bit of label
 * so load treats the call as a resume, and calls load again passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemLoader loader;

    public DelegatingContinuation2(ItemLoader itemLoader, Continuation continuation3) {
        super(continuation3);
        this.loader = itemLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(0, 0, this);
    }
}
