/*
 * Suspension state for DownloadClient.fetchPage, holding the loop's list, iterator and current
 * offline area across suspensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation13 extends ContinuationImpl {
   public OfflineArea currentItem;
   public Iterator iterator;
   public Object previous;
   public Object current;
   public List items;
   public final DownloadClient owner;
   public int labelBits;
   public Object result;

   public ResultContinuation13(DownloadClient synchronizer, Continuation completion) {
      super(completion);
      this.owner = synchronizer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells fetchPage this is a resumption, so it continues from the saved label
      // with the stored result.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.fetchPage(null, this);
   }
}
