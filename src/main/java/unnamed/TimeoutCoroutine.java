/*
 * Coroutine that, when run as a Runnable, fails with a TimeoutFailure whose message gives the
 * timeout in milliseconds and, if the context has a CoroutineLabel, that label's name. g0 extends
 * the parent's debug text with the timeout.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.time.DurationKt;

public final class TimeoutCoroutine extends sbg implements Runnable {
   public final long timeMillis;

   public TimeoutCoroutine(long timeMillis, Continuation continuation) {
      super(continuation, continuation.getContext());
      this.timeMillis = timeMillis;
   }

   @Override
   public final String g0() {
      return BooleanBuilderUtils.appendValue(new StringBuilder(super.g0()).append("(timeMillis="), this.timeMillis, ')');
   }

   @Override
   public final void run() {
      CoroutineContext context = this.c;
      DelayProvider delay = DelaySupport.delayOf(context);
      CoroutineLabel label = (CoroutineLabel)context.P(CoroutineLabel.KEY);
      TimeoutDiagnostics diagnostics = null;
      String coroutineName;
      if (label != null) {
         coroutineName = label.name;
      } else {
         coroutineName = null;
      }

      if (delay instanceof TimeoutDiagnostics) {
         diagnostics = (TimeoutDiagnostics)delay;
      }

      long timeMillis = this.timeMillis;
      String message;
      // A delay provider that also offers TimeoutDiagnostics may supply its own message; a null
      // one falls back to the default text.
      if (diagnostics != null) {
         DurationKt.toDuration(timeMillis, cb5.MILLISECONDS);
         message = diagnostics.timeoutMessage();
         if (message == null) {
            message = BuilderUtils.wrapValue(timeMillis, "Timed out waiting for ", " ms");
         }
      } else {
         message = BuilderUtils.wrapValue(timeMillis, "Timed out waiting for ", " ms");
      }

      // Example: label "sync" and the default text for 500 gives Coroutine "sync" timed out
      // waiting for 500 ms; the first character is lowercased to fit after the name.
      if (coroutineName != null) {
         StringBuilder builder = BooleanBuilderUtils.startBuilder("Coroutine \"", coroutineName, "\" ");
         if (message.length() > 0) {
            message = Character.toLowerCase(message.charAt(0)) + message.substring(1);
         }

         message = builder.append(message).toString();
      }

      this.B(new TimeoutFailure(message, this));
   }
}
