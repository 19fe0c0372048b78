/*
 * Draws one item row in Compose by emitting layout nodes directly through the Composer. The outer
 * node is a full-width column whose children are an inner row, a Spacer and
 * ItemRowActions.actions. The inner row holds the text built from item.count and a LegendChip
 * bound to item.selected. Change bits for item and onToggleSelect decide whether the body reruns
 * or is skipped, and the chip's callback wrapper is remembered across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;

public abstract class ItemRowComposables {
   /**
    * In dirty, item uses slot 0 (4 means changed, 2 means same) and onToggleSelect uses slot 1 (32
    * or 16). The modifier's slot bit 128 is never computed here, so it can only come from
    * changeFlags.
    */
   public static final void itemCountRow(
      final ItemData item, final Function1 onToggleSelect, final Modifier modifier, Composer var3, final int changeFlags
   ) {
      item.getClass();
      onToggleSelect.getClass();
      Composer group = var3.startRestartGroup(-1605117582);
      Applier<?> applier = group.getApplier();
      int dirty = changeFlags | (group.changed(item) ? 4 : 2) | (group.changedInstance(onToggleSelect) ? 32 : 16);
      // Example: an unchanged item and callback with changeFlags 128 give 2 | 16 | 128 = 146, so
      // the body is skipped when getSkipping() is true. Any 4, 32 or force bit 1 makes it run.
      if ((dirty & 0x93) != 146 || !group.getSkipping()) {
         Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, centerHorizontally, group, 48);
         int compositeKeyHash = group.getCompoundKeyHash();
         CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
         Modifier clickableRow = ComposedModifierKt.materializeModifier(group, fullWidth);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // This opens the outer column node, which stays open until the last endNode. The row, the
         // spacer and the actions are therefore created as its children.
         group.startReusableNode();
         if (group.getInserting()) {
            group.createNode(constructor);
         } else {
            group.useNode();
         }

         Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeNodeOps.SetMeasurePolicy;
         ComposeUpdater.set(group, columnPolicy, setPolicy);
         Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
         ComposeUpdater.set(group, locals, setLocals);
         Integer boxedHash = compositeKeyHash;
         Function2<ComposeUiNode, Integer, Unit> setHash = ComposeNodeOps.SetCompositeKeyHash;
         ComposeUpdater.set(group, boxedHash, setHash);
         Function1<ComposeUiNode, Unit> reuse = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
         ComposeUpdater.reconcile(group, reuse);
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
         ComposeUpdater.set(group, clickableRow, setModifier);
         Modifier.Companion base = Modifier.Companion;
         // vtm.v(group) chooses between two fixed long literals here, and expandableRow uses the
         // same test to pick its icon tint.
         Modifier rowModifier = MatrixMath.padding(zdn.l(efm.f(SizeKt.fillMaxWidth(base, 1.0F), txf.c(8.0F)),
               nyn.e(vtm.v(group) ? 4284572001L : 4293322470L), nyn.s), 16.0F, 0.0F, 2);
         MeasurePolicy measurePolicy = StyleCache.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10)), Alignment.Companion.getCenterVertically(), group, 54);
         int compositeKeyHash1 = group.getCompoundKeyHash();
         CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
         Modifier rowModifiers = ComposedModifierKt.materializeModifier(group, rowModifier);
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         group.startReusableNode();
         if (group.getInserting()) {
            group.createNode(constructor);
         } else {
            group.useNode();
         }

         ComposeUpdater.set(group, measurePolicy, setPolicy);
         ComposeUpdater.set(group, rowLocals, setLocals);
         ComposeUpdater.set(group, compositeKeyHash1, setHash);
         ComposeUpdater.reconcile(group, reuse);
         dh9 weight = u9a.h(group, rowModifiers, setModifier, 1.0F, true);
         TextComposables.text(b8g.w(2132019947, new Object[]{item.count}, group), weight, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
               TextDefaults.styles.body, group, 0, 0, 131068);
         boolean selected = item.selected;
         // These are the slot-1 bits of dirty. A value of 32 means onToggleSelect differs from the
         // last pass, and the same bits are forwarded to actions below.
         int callbackBits = dirty & 0x70;
         boolean callbackChanged = callbackBits == 32;
         Object onCheckedChange = group.rememberedValue();
         // The wrapper is rebuilt only when the callback changed or the slot is still empty, so
         // the chip gets the same instance across unrelated recompositions.
         if (callbackChanged || onCheckedChange == Composer.Companion.getEmpty()) {
            onCheckedChange = new ValueLambda(onToggleSelect, (byte) 7);
            group.updateRememberedValue(onCheckedChange);
         }

         HeatmapStyles.LegendChip(selected, (Function1) onCheckedChange, null, false, null, group, 0);
         group.endNode();
         androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(base, 8.0F), group, 0);
         // onToggleSelect is the second argument here too, so callbackBits lands in the matching
         // slot. With a changed callback the flags are 8 | 32 = 40.
         ItemRowActions.actions(item.title, onToggleSelect, null, group, 8 | callbackBits, 4);
         group.endNode();
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the caller's changeFlags rather than dirty, so a restart
         // recomputes the change bits from scratch.
         scope.updateScope(new ItemRowUpdateScope(item, onToggleSelect, modifier, changeFlags, (byte) 2));
      }
   }
}
