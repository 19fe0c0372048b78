package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda7 implements Function2 {
   public final ScreenAction onClick;
   public final long duration;
   public final Modifier colors;
   public final TimestampSource model;
   public final float alpha;
   public final int flags;
   public final byte mode;
   public final boolean isEnabled;
   public final boolean isVisible;

   public ScreenContentLambda7(TimestampSource model, boolean isEnabled, ScreenAction onClick, boolean isVisible, long duration, float alpha, Modifier colors, int flags, int mode) {
      this.model = model;
      this.isEnabled = isEnabled;
      this.onClick = onClick;
      this.isVisible = isVisible;
      this.duration = duration;
      this.alpha = alpha;
      this.colors = colors;
      this.flags = flags;
      // Only the low 8 bits are kept, so 300 becomes 44.
      this.mode = (byte)mode;
   }

   /**
    * Calls ScreenWrapper again with the captured arguments. changed is only null-checked, and bit
    * 0 of flags is always set before BitFlags.updateFlags.
    */
   @Override
   public final Object invoke(Object host, Object changed) {
      Composer taskHost = (Composer)host;
      ((Integer)changed).getClass();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ScreenWrapperKt.ScreenWrapper(this.model, this.isEnabled, this.onClick, this.isVisible, this.duration, this.alpha, this.colors, taskHost, updatedFlags, this.mode);
      return Unit.INSTANCE;
   }
}
