/*
 * Helpers that start or resume coroutines cancellably and route their failures. On failure the
 * exception is unwrapped from ActivityUnwrapException, passed to the coroutine as a failed Result,
 * then rethrown. wrapException rebuilds parse and evaluation errors for a node.
 * handleUncaughtException gives a throwable to each registered handler and then to the thread's
 * uncaught-exception handler.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import android.database.Cursor
import android.graphics.Paint
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineStartHelpers {

    /**
     * Volatile, so a value written on one thread is seen by reads on others.
     */
    @Volatile
    @JvmField
    var cachedInstance: StateException? = null

    @JvmStatic
    fun Continuation<Any?>.resumeCoroutineWithError(coroutine: BaseCoroutine) {
      try {
        val intercepted = CoroutineIntrinsics.intercepted(this)
        DispatchedResume.resumeCancellableWith(intercepted, Result.success(Unit))
      } catch (e: Throwable) {
        var exception = e
        if (exception is ActivityUnwrapException) {
          exception = exception.original
        }
        // The coroutine is completed with the failure first, and the exception still reaches the
        // caller.
        coroutine.resumeWith(Result.failure(exception))
        throw exception
      }
    }

    @JvmStatic
    fun Function2<*, *, *>.startCoroutineCancellable(receiver: BaseCoroutine, completion: BaseCoroutine) {
      try {
        val intercepted = CoroutineIntrinsics.intercepted(
          CoroutineIntrinsics.createUnintercepted(receiver, completion, this),
        )
        DispatchedResume.resumeCancellableWith(intercepted, Result.success(Unit))
      } catch (e: Throwable) {
        var exception = e
        if (exception is ActivityUnwrapException) {
          exception = exception.original
        }
        completion.resumeWith(Result.failure(exception))
        throw exception
      }
    }

    @JvmStatic
    @Throws(UnexpectedErrorException::class)
    fun wrapException(
      node: SourceNode,
      prefix: String,
      e: Exception,
    ): Exception {
      // Only EvalError and ParseError are rebuilt, from the node and prefix alone; the caught
      // exception is not passed on. Any other type throws UnexpectedErrorException.
      return when (e) {
        is EvalError -> EvalError(node, prefix)
        is ParseError -> ParseError(node, prefix)
        else -> throw UnexpectedErrorException()
      }
    }

    @JvmStatic
    fun Throwable.handleUncaughtException(context: CoroutineContext) {
      for (handler in ExceptionHandlers.handlers) {
        try {
          handler.handleException(this, context)
        } catch (t: Throwable) {
          // If the handler rethrew this same throwable, it is reported as is. Otherwise the
          // handler's failure is wrapped, with this throwable attached as suppressed.
          val cause =
            if (this === t) this else RuntimeException("Exception while trying to handle coroutine exception", t).also {
              ThrowableSuppressor.addSuppressed(
                it,
                this,
              )
            }
          // Handler failures go to the thread's uncaught-exception handler; errors from that are
          // swallowed so the loop moves on to the next handler.
          val thread = Thread.currentThread()
          val uncaughtHandler = thread.uncaughtExceptionHandler
          try {
            uncaughtHandler.uncaughtException(thread, cause)
          } catch (_: Throwable) {
          }
        }
      }

      try {
        // Attaches the coroutine context as a suppressed exception so the final report carries it;
        // a failure to attach is ignored.
        ThrowableSuppressor.addSuppressed(this, ContextInfoException(context))
      } catch (_: Throwable) {
      }
      // Runs after the loop even when every handler succeeded, so the throwable always reaches the
      // thread's handler.
      val thread = Thread.currentThread()
      val uncaughtHandler = thread.uncaughtExceptionHandler
      try {
        uncaughtHandler.uncaughtException(thread, this)
      } catch (_: Throwable) {
      }
    }
}
