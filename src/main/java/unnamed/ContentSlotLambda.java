/*
 * Restart lambda that runs one of two Caption composables again with the captured text, modifier,
 * click handler and flags. The constructor used decides which: the (text, modifier, onClick) order
 * sets kind 0 and calls ComposableSections2.Caption, while the (text, onClick, modifier) order
 * sets kind 1 and calls CaptionLegacy.Caption.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentSlotLambda implements Function2 {
   public final byte kind;
   public final String text;
   public final Modifier modifier;
   public final Function0 onClick;
   public final int flags;

   public ContentSlotLambda(String text, Modifier modifier, Function0 onClick, int flags) {
      this.kind = 0;
      this.text = text;
      this.modifier = modifier;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte kind = this.kind;
      Composer composer = (Composer) o;
      switch (kind) {
         case 0:
            // The lowest bit is set on the captured flags before updateChangedFlags normalizes
            // them; both branches get the same value.
            ComposableSections2.Caption(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text, this.onClick);
            return Unit.INSTANCE;
         default:
            CaptionLegacy.Caption(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text, this.onClick);
            return Unit.INSTANCE;
      }
   }

   /**
    * Only the argument order separates this overload from the first, so swapping onClick and
    * modifier selects the legacy caption.
    */
   public ContentSlotLambda(String text, Function0 onClick, Modifier modifier, int flags) {
      this.kind = 1;
      this.text = text;
      this.onClick = onClick;
      this.modifier = modifier;
      this.flags = flags;
   }
}
