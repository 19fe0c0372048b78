/*
 * Restart lambda that calls ColoredContent.Content again with the modifier, colors, enabled state
 * and width captured at construction, ignoring its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ColoredContentLambda implements Function2 {
   public final Modifier modifier;
   public final long backgroundColor;
   public final long contentColor;
   public final float width;
   public final boolean enabled;

   /**
    * The int enabled is stored as a boolean, nonzero meaning true, and turned back into 1 or 0 in
    * invoke; the flags argument is not kept.
    */
   public ColoredContentLambda(Modifier modifier2, long backgroundColor, long contentColor, int enabled, float width, int flags) {
      this.modifier = modifier2;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.enabled = enabled != 0;
      this.width = width;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // The changed value is a fixed 7 normalized by updateChangedFlags, not the value passed in.
      int changed = RecomposeScopeImplKt.updateChangedFlags(7);
      ColoredContent.Content(this.modifier, this.backgroundColor, this.contentColor, this.enabled ? 1 : 0, this.width, composer, changed);
      return Unit.INSTANCE;
   }
}
