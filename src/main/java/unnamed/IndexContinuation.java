/*
 * Resume frame for IndexedLoader.load, keeping the saved index; on resume it stores the result,
 * sets label's sign bit and calls load again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexContinuation extends ContinuationImpl {
    public int index;
    public Object result;

    public final IndexedLoader loader;
    public int label;

    public IndexContinuation(IndexedLoader indexedLoader, Continuation continuation) {
        super(continuation);
        this.loader = indexedLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(0, this);
    }
}
