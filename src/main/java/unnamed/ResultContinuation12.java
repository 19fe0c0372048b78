/*
 * Continuation for CatalogRepository.syncCatalog. On resume it records the result, sets the sign
 * bit of label and calls syncCatalog again with itself. COROUTINE_SUSPENDED is returned unchanged;
 * any other outcome is boxed.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation12 extends ContinuationImpl {
    public Object result;
    /**
     * pendingItems and results are not read or written in this class; they are only carried on the
     * continuation object.
     */
    public ArrayList pendingItems;
    public ArrayList results;
    public final CatalogRepository owner;
    public int label;

    public ResultContinuation12(CatalogRepository catalogRepository, Continuation continuation) {
        super(continuation);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.syncCatalog(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBoxing.boxResult(outcome);
    }
}
