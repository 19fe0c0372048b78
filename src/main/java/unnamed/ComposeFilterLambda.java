/*
 * Restarts FilterPanel.render with every captured argument. Each field holds one parameter taken
 * at construction, and invoke passes them back in the same order together with the composer and
 * two adjusted flag words. The second invoke argument is only null-checked, so the flags depend
 * solely on the stored bits.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeFilterLambda implements Function2 {
   public final Function1 onSelect;
   public final List items;
   public final List selectedItems;
   public final Rotation state;
   public final Function1 onChange;
   public final Function1 onClose;
   public final float elevation;
   public final Modifier modifier;
   public final boolean enabled;
   public final Rotation textState;
   public final Map colors;
   public final Function0 onDismiss;
   public final Function0 onConfirm;
   public final boolean expanded;
   public final boolean readOnly;
   public final boolean visible;
   public final List options;
   /**
    * These are the flag words of the original call. They are stored unchanged and adjusted only
    * inside invoke.
    */
   public final int changedBits;
   public final int defaultBits;

   public ComposeFilterLambda(Function1 onSelect, List items, List selectedItems, Rotation state, Function1 onChange, Function1 onClose, float elevation, Modifier modifier, boolean enabled, Rotation textState, Map colors, Function0 onDismiss, Function0 onConfirm, boolean expanded, boolean readOnly, boolean visible, List options, int changedBits, int defaultBits) {
      this.onSelect = onSelect;
      this.items = items;
      this.selectedItems = selectedItems;
      this.state = state;
      this.onChange = onChange;
      this.onClose = onClose;
      this.elevation = elevation;
      this.modifier = modifier;
      this.enabled = enabled;
      this.textState = textState;
      this.colors = colors;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.expanded = expanded;
      this.readOnly = readOnly;
      this.visible = visible;
      this.options = options;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The lowest bit (value 1) is forced on before updateChangedFlags, while defaultBits goes
      // through the same update without it. For example, changedBits 6 becomes 7 before the
      // update.
      int changed = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
      int defaults = RecomposeFlags.updateChangedFlags(this.defaultBits);
      // The argument order must match FilterPanel.render exactly. Many neighbouring parameters
      // share a type (three Function1, two Function0, three List, two Rotation and four booleans),
      // so a swapped pair would still compile.
      FilterPanel.render(this.onSelect, this.items, this.selectedItems, this.state, this.onChange, this.onClose, this.elevation, this.modifier, this.enabled, this.textState, this.colors, this.onDismiss, this.onConfirm, this.expanded, this.readOnly, this.visible, this.options, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
