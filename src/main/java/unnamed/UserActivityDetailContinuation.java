/*
 * Holds the state of the suspending buildPhotoSummary on share between resumptions: invokeSuspend
 * stores the result, sets the top bit of labelState and calls buildPhotoSummary again with null,
 * false, false and this continuation. The two boolean fields are left for that method to keep
 * values across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserActivityDetailContinuation extends ContinuationImpl {
   public boolean spilledFlag0;
   public boolean spilledFlag1;
   public Object result;
   public int labelState;
   public final com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel share;

   public UserActivityDetailContinuation(com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel share, Continuation completion) {
      super(completion);
      this.share = share;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      Object value = this.share.buildPhotoSummary(null, false, false, this);
      return value;
   }
}
