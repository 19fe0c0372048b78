package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Result;

/**
 * Keeps the processor's loop locals across suspension points: the collection, its iterator, the
 * current key and two entries.
 */
public final class CollectionProcessingContinuation extends Continuation3 {
    public SequenceProcessor savedProcessor;
    public Collection collection;
    public Iterator iterator;
    public String currentKey;
    public ProcessedEntry firstEntry;
    public ProcessedEntry secondEntry;
    public Object result;
    public int label;
    public final SequenceProcessor processor;

    public CollectionProcessingContinuation(SequenceProcessor sequenceProcessor, Continuation3 continuation3) {
        super(continuation3);
        this.processor = sequenceProcessor;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object metadata = this.processor.process(this);
        // The suspension marker passes through unchanged. Any other value is wrapped as a Result.
        return metadata == CoroutineSingletons.COROUTINE_SUSPENDED ? metadata : Result.box_impl(metadata);
    }
}
