/*
 * Continuation frame that resumes YearlyReviewStorage.loadReview and has slots for an int, a
 * YearlyReviewStorage and a coroutine Mutex. On resume it records the result and sets the sign bit
 * of label, then calls loadReview again with 0 and itself.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation6 extends ContinuationImpl {
    public int index;
    public YearlyReviewStorage storage;
    public Mutex lock;
    public Object result;
    public int label;
    public final YearlyReviewStorage owner;

    public SuspendContinuation6(YearlyReviewStorage yearlyReviewStorage, Continuation continuation3) {
        super(continuation3);
        this.owner = yearlyReviewStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadReview = this.owner.loadReview(0, this);
        // A finished result is boxed through ResultBoxing.boxResult, and the suspension marker
        // passes through untouched.
        if (objLoadReview != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ResultBoxing.boxResult(objLoadReview);
        }
        return objLoadReview;
    }
}
