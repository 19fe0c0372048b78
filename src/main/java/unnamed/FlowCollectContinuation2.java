/*
 * Continuation frame for UiEventCollector.mapAndEmit: its fields keep that function's live locals
 * across a suspension, and invokeSuspend re-enters the function with the saved result.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    /**
     * The fields from here through collectionB hold locals of mapAndEmit that must survive a
     * suspension; mapAndEmit writes and reads them.
     */
    public ConfigSource sourceFlow;
    public ComponentLookup sourceState;
    public StateFlow pendingOne;
    public StateFlow pendingTwo;
    public StateFlow pendingThree;
    public StateFlow pendingFour;
    public Collection collectionA;
    public Iterator iterator;
    public Collection collectionB;
    public Object result;
    public int label;
    public final UiEventCollector owner;

    public FlowCollectContinuation2(UiEventCollector uiEventCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = uiEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so mapAndEmit reuses this frame;
        // null is passed because the state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapAndEmit(null, this);
    }
}
