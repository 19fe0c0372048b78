/*
 * Holds the resume state for a suspended PagerState.scrollToPage call. The saved fields keep the
 * pager, the interaction mode and a lambda across suspension. On resume it stores the result,
 * flags label with the sign bit and re-enters scrollToPage with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.pager.PagerState;

public final class ResumableStateImpl extends ContinuationImpl {
    public PagerState savedOwner;
    public InteractionMode savedArg;
    public SuspendLambdaBase savedTemp;
    public Object result;
    public int label;
    public final PagerState self;

    public ResumableStateImpl(PagerState pagerState, Continuation continuation3) {
        super(continuation3);
        this.self = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PagerState.scrollToPage(this.self, null, null, this);
    }
}
