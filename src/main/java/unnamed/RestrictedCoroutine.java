package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

public abstract class RestrictedCoroutine extends PlaybackContinuation {
   public RestrictedCoroutine(Continuation continuation) {
      super(continuation);
      if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
         AlignmentBias.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
