/*
 * A deferred zero-argument action whose invoke picks one of two behaviours by kind and always
 * returns Unit. Kind 0 calls target as a two-argument function with first and second. Any other
 * kind treats target as a Scope, runs the callback held in the first state with a ScopeHolder
 * wrapping that scope, then sets the second state to null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class OneShotAction implements Function0 {
   public final byte kind;
   public final Object target;
   public final Object first;
   public final Object second;

   public OneShotAction(Object target, Object first, Object second, byte kind) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   public Object invoke() {
      byte kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((Function2)target).invoke(first, second);
         break;
      default:
         Scope scope = (Scope)target;
         MutableState callbackState = (MutableState)first;
         MutableState pendingState = (MutableState)second;
         Function1 callback = (Function1)callbackState.getValue();
         ScopeHolder holder = new ScopeHolder(scope);
         callback.invoke(holder);
         // The second state is cleared only after the callback returns, so an exception thrown by
         // the callback leaves it set.
         pendingState.setValue((Object)null);
      }

      return Unit.INSTANCE;
   }
}
