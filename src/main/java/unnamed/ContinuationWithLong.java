/*
 * Suspension frame for PhotoListProvider.applyServerElevation. Besides the resumed value and state
 * word, it has slots for a start time, a provider and a UserActivityEntity cursor. On resume it
 * calls applyServerElevation with 0L and itself.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationWithLong extends ContinuationImpl {
    public long startTime;
    public PhotoListProvider tour;

    public ContinuationWithLong(
            PhotoListProvider tourRecordingServerElevationLookupUseCase,
            Continuation continuation) {
        super(continuation);
        this.owner = tourRecordingServerElevationLookupUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object a0 = this.owner.applyServerElevation(0L, this);
        // The suspension marker has to go back up unchanged so the caller suspends too. Only a
        // real result is boxed.
        if (a0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a0;
        }
        return ResultBoxing.boxResult(a0);
    }

    public Object value;
    public UserActivityEntity cursor;
    public int state;
    public final PhotoListProvider owner;
}
