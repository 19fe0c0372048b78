/*
 * Suspension frame for UpdateRepository.update. Its fields keep update's locals (repositories,
 * times, counters, key set and entity objects) across suspension points. invokeSuspend stores the
 * resumed value, sets the sign bit of labelBits and calls update again with itself.
 */
package unnamed;

import java.util.Set;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateContinuation extends ContinuationImpl {

    public UpdateRepository editor;
    public Object result;
    public int labelBits;
    public final UpdateRepository owner;
    public Track3 transform;
    public long timestamp;
    public UserActivityEntity lock;
    public Titled2 updates;
    public UserActivityEntity mutex;
    public Set keys;
    public Titled2 store;
    public long startTime;
    public int count;
    public long endTime;
    public int index;

    public UpdateContinuation(UpdateRepository updater, Continuation continuation) {
        super(continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object obj2 = this.owner.update(null, this);
        // The suspended marker is passed straight up; any finished value goes through
        // ResultBoxing.boxResult before it is returned.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return ResultBoxing.boxResult(obj2);
    }
}
