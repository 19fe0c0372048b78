package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends PlaybackContinuation {
   public RestrictedCoroutine(Continuation2 continuation) {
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
