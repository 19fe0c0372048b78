/*
 * Continuation for SetCollectingProcessor.process: it carries the collected set and a pending
 * value across suspensions, and resuming stores the result, sets label's sign bit and calls
 * process again with this object.
 */
package unnamed;

import java.util.AbstractSet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingSetCollector extends ContinuationImpl {
   public AbstractSet collected;
   public oji pendingValue;
   public Object result;
   public int label;
   public final SetCollectingProcessor parser;

   public SuspendingSetCollector(SetCollectingProcessor parser, Continuation completion) {
      super(completion);
      this.parser = parser;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.parser.process(null, null, null, this);
   }
}
