/*
 * Holds the state of a suspended SequenceProcessor.process call. invokeSuspend stores the resumed
 * value in result, sets the top bit of stateFlags without clearing the lower bits, and calls
 * process again with null and this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SequenceProcessorContinuation extends SuspendContinuation {
    public int stateFlags;
    public final SequenceProcessor owner;
    public Object result;
    public List items;
    public Iterator iterator;
    public long position;

    public SequenceProcessorContinuation(SequenceProcessor sequenceProcessor, SuspendContinuation continuation) {
        super(continuation);
        this.owner = sequenceProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
