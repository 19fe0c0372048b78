/*
 * Holds the suspended state of TourSyncRepository.sync: the collection and iterator in progress,
 * the last resumed result, and the state label.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
   public Collection collection;
   public Iterator iterator;
   public final TourSyncRepository owner;
   public Object result;
   public int label;

   public IteratorContinuation(final TourSyncRepository repository, final Continuation continuation) {
      super(continuation);
      this.owner = repository;
   }


   @Override
   public final Object invokeSuspend(Object result) {
      // Setting the sign bit marks this as a resumption, and sync is re-entered with this object
      // so that it continues from the saved label.
      label |= Integer.MIN_VALUE;
      this.result = result;
      return this.owner.sync(this);
   }
}
