package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import timber.log.Timber;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler {
   public LoggingExceptionHandler(CoroutineContext.Key key) {
      super(key);

   }

   @Override
   public final void logUnhandled(Throwable e, CoroutineContext coroutineContext) {
      Timber.Forest.w(e, "Unhandled exception in coroutine");
   }
}
