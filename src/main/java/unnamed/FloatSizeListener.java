/*
 * Callback that takes a measured IntSize and stores its height in one of two float states of a
 * FloatState, chosen by kind, then calls update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.FloatState;

public final class FloatSizeListener implements Function1 {
   public final byte kind;
   public final FloatState state;

   public FloatSizeListener(FloatState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      FloatState state = this.state;
      androidx.compose.ui.unit.IntSize size;
      float height;
      // the low 32 bits of the packed size hold the height
      if (kind != 0) {
         size = (androidx.compose.ui.unit.IntSize)arg;
         height = (float)((int)(size.getPackedValue() & 4294967295L));
         // Any nonzero kind writes secondaryHeight and zero writes primaryHeight; for a packed
         // value whose low half is 48 the stored height is 48.0f.
         state.secondaryHeight.setValue(height);
         state.update();
         return Unit.INSTANCE;
      } else {
         size = (androidx.compose.ui.unit.IntSize)arg;
         height = (float)((int)(size.getPackedValue() & 4294967295L));
         // update is called only after the height has been written.
         state.primaryHeight.setValue(height);
         state.update();
         return Unit.INSTANCE;
      }
   }
}
