/*
 * Continuation for UriProcessor.process that keeps the uri across a suspension. invokeSuspend
 * stores the resumed value, sets the sign bit of label and calls process again with a null first
 * argument. A finished result is boxed through ResultBoxing.boxResult, while the suspension marker
 * passes through unchanged.
 */
package unnamed;

import android.net.Uri;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriContinuation extends ContinuationImpl {
    public Uri uri;
    public Object result;
    public int label;
    public final UriProcessor this$0;

    public UriContinuation(UriProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object processed = this.this$0.process(null, this);
        return processed == CoroutineSingletons.COROUTINE_SUSPENDED ? processed : ResultBoxing.boxResult(processed);
    }
}
