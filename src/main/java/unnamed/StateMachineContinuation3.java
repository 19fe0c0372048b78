/*
 * Resumption state for TrackStyleRepository.saveTrackStyles: invokeSuspend saves the resumed value
 * in result, flags label with its sign bit, and re-enters saveTrackStyles with null and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TrackStyleRepository this$0;

    public StateMachineContinuation3(TrackStyleRepository trackStyleRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = trackStyleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveTrackStyles(null, this);
    }
}
