/*
 * Suspension state for MapObjectRepository.getTour: its fields keep values across suspensions, and
 * invokeSuspend stores the resumed result, sets the top bit of stateFlags as the Kotlin resume
 * marker, then calls getTour again with 0L and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OffsetContinuation2 extends ContinuationImpl {
    public ParsedTour buffer;
    public long offset;
    public final MapObjectRepository owner;
    public ApiPayload source;
    public Object result;
    public WebcamSection cursor;
    public int stateFlags;

    public OffsetContinuation2(MapObjectRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= 0x80000000;
        return this.owner.getTour(0L, this);
    }
}
