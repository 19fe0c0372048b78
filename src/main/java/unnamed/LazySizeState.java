/*
 * Keeps a size in Compose snapshot state that is created on the first timeout call, plus a boolean
 * shown state that isExpired reports and that starts as false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LazySizeState implements TimeoutPolicy {
   public MutableState sizeState;
   public final MutableState shownState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
   public Function0 initializer;

   @Override
   public final long timeout() {
      MutableState state = this.sizeState;
      // The state is created on first access from the initializer, or the default value
      if (state == null) {
         Function0 initializer = this.initializer;
         SizeValue initialValue;
         // A missing initializer and a null result both fall back to SizeValue.DEFAULT.
         if (initializer == null || (initialValue = (SizeValue) initializer.invoke()) == null) {
            initialValue = SizeValue.DEFAULT;
         }

         state = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
         this.sizeState = state;
         // Clearing the initializer releases what it captured and keeps it from running again
         // while sizeState stays set.
         this.initializer = null;
      }

      // The value is read through MutableState, so snapshot observers of timeout see later size
      // changes.
      return ((SizeValue) state.getValue()).packed;
   }

   @Override
   public final boolean isExpired() {
      return (Boolean) this.shownState.getValue();
   }
}
