package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public LoggingExceptionHandler(CoroutineContext.Key key) {
      super(key);

   }

   @Override
   public final void handleException(CoroutineContext coroutineContext, Throwable e) {
      Timber.Forest.e(e, "Unhandled exception in coroutine");
   }
}
