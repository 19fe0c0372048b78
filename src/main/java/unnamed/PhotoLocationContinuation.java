/*
 * Holds the state of a suspended PhotoListProvider.getLocation call and, on resumption, calls
 * getLocation again with a null first argument and this object as its continuation.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotoLocationContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PhotoListProvider receiver;

   public PhotoLocationContinuation(PhotoListProvider provider, Continuation completion) {
      super(completion);
      this.receiver = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.receiver.getLocation(null, this);
      // COROUTINE_SUSPENDED goes back unchanged, so the caller suspends as well; any other value
      // is boxed through ResultBoxing.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return ResultBoxing.boxResult(result);
   }
}
