/*
 * Holds the paused state of LocalStore.fetchAllTours between resumptions, with fields for the
 * locals it keeps across a suspension. On resume, invokeSuspend stores the result, sets the sign
 * bit of labelBits and calls fetchAllTours again with this same continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAllToursContinuation extends ContinuationImpl {
   public final LocalStore this$0;
   public Object result;
   public int labelBits;
   public double ratio;
   public Counter counter;
   public Iterator iterator;
   public List items;
   public List remaining;
   public long total;
   public long offset;

   public FetchAllToursContinuation(LocalStore store, Continuation completion) {
      super(completion);
      this.this$0 = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.this$0.fetchAllTours(this);
   }
}
