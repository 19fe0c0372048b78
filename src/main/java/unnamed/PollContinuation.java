/*
 * Carries the suspended state of one CoroutineDensityScope.poll call: owner is the scope to
 * re-enter, savedJob keeps a local, label holds the resume point and result the resumed value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class PollContinuation extends ContinuationImpl {
    public final CoroutineDensityScope owner;
    public Job savedJob;
    public int label;
    public Object result;

    public PollContinuation(CoroutineDensityScope coroutineDensityScope, PlaybackContinuation playbackContinuation) {
        super(playbackContinuation);
        this.owner = coroutineDensityScope;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming calls poll again with this continuation, whose flagged label marks it as a
        // resume.
        return this.owner.poll(0L, null, this);
    }
}
