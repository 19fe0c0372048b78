/*
 * Runs a wrapped no-argument function and converts its result according to a byte code fixed at
 * construction. Most codes discard the result and return Unit, and two return true. Two codes map
 * a numeric fraction to a Dp value through ValueEncoder.lerp, one inverts a fraction, and one
 * turns an SSL peer-verification failure into an empty list. Any code above 28 or below 0 wraps an
 * HttpCall.State. Each call invokes the wrapped function at most once.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Dp;

/**
 * A {@link Function0 Function0&lt;R&gt;} wrapper that applies some post-processing to
 * the result.
 * <p>
 * The processing rule is selected by {@link #kind}.
 */
public final class DispatchingFunction0 implements Function0 {

   /**
    * The processing mode code.
    */
   public final byte kind;
   /**
    * Only kind 22 tolerates a null action; every other kind calls it directly and throws
    * NullPointerException on null.
    */
   public final Function0 action;

   public DispatchingFunction0( Function0 action, byte kind ) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Exceptions from action propagate unchanged in every branch except the
      // SSLPeerUnverifiedException caught for kind 17.
      switch( (int) this.kind ) {
         case 0:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 1:
            // Kind 1 requires action to return a Number. Its float value goes to lerp with 48 and
            // 16, and the result is boxed through DpValues.
            float totalSize = 48.0F;
            // value is scoped to the whole switch block, which is why kind 3 assigns it without
            // declaring it. Wrapping this case in braces would break kind 3.
            float value = ValueEncoder.lerp( totalSize, 16.0F, ((Number)this.action.invoke()).floatValue() );
            result = DpValues.box( value );
            break;
         case 2:
            // The complement is returned as a boxed Float with no clamping: 0.25 becomes 0.75, and
            // 1.5 becomes -0.5.
            result = 1.0F - ((Number)this.action.invoke()).floatValue();
            break;
         case 3:
            // Same conversion as kind 1, with 24 and 12 as the bounds passed to lerp.
            value = ValueEncoder.lerp( 24.0F, 12.0F, ((Number)this.action.invoke()).floatValue() );
            result = DpValues.box( value );
            break;
         case 4:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 5:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 6:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 7:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 8:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 9:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 10:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 11:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 12:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 13:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 14:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 15:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 16:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 17:
            List list;
            try {
               // the dead throw lets Java catch the checked exception the wrapped function may throw undeclared
               if (false) {
                  throw (SSLPeerUnverifiedException) null;
               }
               list = (List)this.action.invoke();
            }
            catch (SSLPeerUnverifiedException e) {
               list = kotlin.collections.EmptyList.INSTANCE;
            }

            result = list;
            break;
         case 18:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 19:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 20:
            this.action.invoke();
            // Kinds 20 and 21 discard the result and return a boxed Boolean true.
            result = true;
            break;
         case 21:
            this.action.invoke();
            result = true;
            break;
         case 22:
            Function0 action = this.action;
            // The null check lets kind 22 accept a missing action and still return Unit.
            if (action != null) {
               action.invoke();
            }

            result = Unit.INSTANCE;
            break;
         case 23:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 24:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 25:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 26:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 27:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         case 28:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         default:
            // Every unlisted kind, including negative bytes, lands here. A result of another type
            // throws ClassCastException, while a null result is handed to StateWrapper as is.
            HttpCall.State state = (HttpCall.State)this.action.invoke();
            result = new StateWrapper( state );
      }

      return result;
   }
}
