/*
 * Holds the arguments of one of three composable calls so that call can be repeated when its scope
 * recomposes. Each constructor fixes the variant and spreads its arguments over the shared first
 * to fourth slots. invoke receives the Composer and an Int, reads the slots back by variant, casts
 * them and calls the matching composable with the stored modifier, content and adjusted changed
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeActionLambda extends Lambda implements Function2 {
    // Selects which composable this lambda restarts
    public final byte variant;
    /**
     * The four untyped slots hold different argument types per variant, so invoke must cast them
     * in exactly the layout its constructor used.
     */
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final ComposableLambda content;
    public final int changed;

    /**
     * Variant 0 puts onSelect in third and style in fourth, the reverse of their parameter order;
     * invoke reads them back the same way, so both places must change together.
     */
    public ComposeActionLambda(StateKey stateKey, Modifier modifier, Function1 onChange, ItemStyle style, Function1 onSelect, ComposableLambda content, int changed) {
      super(2);
      this.variant = 0;
      this.first = stateKey;
      this.modifier = modifier;
      this.second = onChange;
      this.fourth = style;
      this.third = onSelect;
      this.content = content;
      this.changed = changed;
   }

    /**
     * Variant 1 keeps its arguments in parameter order, with the label string in fourth.
     */
    public ComposeActionLambda(ContentState state, Modifier modifier, Alignment alignment, Spacing spacing, String label, ComposableLambda content, int changed) {
      super(2);
      this.variant = 1;
      this.first = state;
      this.modifier = modifier;
      this.second = alignment;
      this.third = spacing;
      this.fourth = label;
      this.content = content;
      this.changed = changed;
   }

    /**
     * Variant 2 stores onChange ahead of the modifier and keeps alignment and spacing in third and
     * fourth.
     */
    public ComposeActionLambda(StateKey stateKey, Function1 onChange, Modifier modifier, Alignment alignment, Spacing spacing, ComposableLambda content, int changed) {
      super(2);
      this.variant = 2;
      this.first = stateKey;
      this.second = onChange;
      this.modifier = modifier;
      this.third = alignment;
      this.fourth = spacing;
      this.content = content;
      this.changed = changed;
   }

   /**
    * The Int argument is unboxed and discarded; only the stored changed value is used, with its
    * lowest bit set by changed | 1 and then passed through updateChangedFlags before the call.
    */
   @Override
   public final Object invoke(Object composerArgument, Object changedArgument) {
      byte variant = this.variant;
      int changed = this.changed;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(variant) {
         case 0: {
            Composer composer = (Composer)composerArgument;
            ((Number)changedArgument).intValue();
            StateKey stateKey = (StateKey)first;
            Function1 onChange = (Function1)second;
            ItemStyle style = (ItemStyle)fourth;
            Function1 onSelect = (Function1)third;
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            AppUtils3.AnimatedItems(stateKey, this.modifier, onChange, style, onSelect, this.content, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArgument;
            ((Number)changedArgument).intValue();
            ContentState state = (ContentState)first;
            Alignment alignment = (Alignment)second;
            Spacing spacing = (Spacing)third;
            String label = (String)fourth;
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            BoxLayout.LabeledContent(state, this.modifier, alignment, spacing, label, this.content, composer, flags);
            return Unit.INSTANCE;
         }
         // Any variant other than 0 or 1 runs the SelectableContent call.
         default: {
            Composer composer = (Composer)composerArgument;
            ((Number)changedArgument).intValue();
            StateKey stateKey = (StateKey)first;
            Function1 onChange = (Function1)second;
            Alignment alignment = (Alignment)third;
            Spacing spacing = (Spacing)fourth;
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            BoxLayout.SelectableContent(stateKey, onChange, this.modifier, alignment, spacing, this.content, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
