/*
 * One-argument lambda that places the owner painter inside a TranslationAnimator scope at offset
 * 0,0, the alignment chosen by the kind byte. Kinds 1 and 6 use alignEnd, kinds 0 and 2 through 5
 * use alignStart, and any other value uses alignCenter.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPassAction extends Lambda implements Function1 {
   public final byte kind;
   public final AbstractSizedPainter owner;

   public LayoutPassAction(AbstractSizedPainter owner, byte kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope) {
      AbstractSizedPainter owner = this.owner;
      switch (kind) {
         case 0:
            // The argument must be a TranslationAnimator; any other type makes the cast throw
            // ClassCastException before anything is placed.
            TranslationAnimator.alignStart((TranslationAnimator) scope, owner, 0, 0);
            return Unit.INSTANCE;
         case 1:
            TranslationAnimator.alignEnd((TranslationAnimator) scope, owner, 0, 0);
            return Unit.INSTANCE;
         case 2:
            TranslationAnimator.alignStart((TranslationAnimator) scope, owner, 0, 0);
            return Unit.INSTANCE;
         case 3:
            TranslationAnimator.alignStart((TranslationAnimator) scope, owner, 0, 0);
            return Unit.INSTANCE;
         case 4:
            TranslationAnimator.alignStart((TranslationAnimator) scope, owner, 0, 0);
            return Unit.INSTANCE;
         case 5:
            TranslationAnimator.alignStart((TranslationAnimator) scope, owner, 0, 0);
            return Unit.INSTANCE;
         case 6:
            TranslationAnimator.alignEnd((TranslationAnimator) scope, owner, 0, 0);
            return Unit.INSTANCE;
         default:
            TranslationAnimator.alignCenter((TranslationAnimator) scope, owner, 0, 0);
            return Unit.INSTANCE;
      }
   }
}
