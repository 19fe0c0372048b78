/*
 * Keeps the suspended state of SequenceProcessor.process. Its fields carry the locals of process
 * (collection, iterator, current key, two entries) across suspension points. On resumption,
 * invokeSuspend records the result, flags the label and calls process again with this same
 * continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectionProcessingContinuation extends ContinuationImpl {
    public SequenceProcessor savedProcessor;
    public Collection collection;
    public Iterator iterator;
    public String currentKey;
    public ProcessedEntry firstEntry;
    public ProcessedEntry secondEntry;
    public Object result;
    public int label;
    public final SequenceProcessor processor;

    public CollectionProcessingContinuation(SequenceProcessor sequenceProcessor, Continuation continuation3) {
        super(continuation3);
        this.processor = sequenceProcessor;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The sign bit tells process it is being resumed rather than entered fresh.
        this.label |= Integer.MIN_VALUE;
        Object metadata = this.processor.process(this);
        // The suspension marker is passed through as it is; any other value is boxed by
        // ResultBoxing.
        return metadata == CoroutineSingletons.COROUTINE_SUSPENDED ? metadata : ResultBoxing.boxResult(metadata);
    }
}
