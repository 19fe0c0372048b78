/*
 * Compose UI for a yearly-review statistics page: StatsContent lays out a full-size column with
 * spacers, a 32sp title, a fixed-size bordered activity card and a StatsCounters row, and
 * StatsCounters shows up to two icon-and-number entries, leaving out any whose count is zero. Both
 * follow the restart-group pattern: compute a dirty mask from the changed flags, skip when nothing
 * changed and the composer allows it, otherwise emit a layout node and its children, then register
 * a lambda that re-runs the function with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class StatsPanels {
   public static final void StatsCounters(int first, int second, Composer host, int changed) {
      Composer composer = host.startRestartGroup(-745776237);
      // Bit pairs per argument: first gives 4 if changed or 2 if not, second gives 32 or 16, and
      // the caller's changed flags are ORed in. Example: both unchanged with changed 0 gives 2|16
      // = 18.
      int dirty = (composer.changed(first) ? 4 : 2) | changed | (composer.changed(second) ? 32 : 16);
      // Mask 0x13 keeps bits of value 1, 2 and 16; it equals 18 only when both counts are
      // unchanged and the lowest bit is clear, so a changed first count (4|16 masked to 16) forces
      // recomposition.
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         MeasurePolicy rowPolicy = StyleCache.rememberStyle(new Border(8.0F, true, new AlignmentBias((byte)10)), AlignmentConstants.horizontalStart, composer, 6);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // A new node is created on first composition; on recomposition the existing node at this
         // slot is reused and only updated.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
         ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
         ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
         ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(composer, modifier, ComposeNodeOps.SetModifier);
         // Each branch opens its own replace group with a distinct key, even the empty one, so
         // switching a count between zero and nonzero swaps groups instead of misaligning later
         // slots.
         if (first != 0) {
            composer.startReplaceGroup(-762712302);
            IconTextRowKt.iconTextRow(String.valueOf(first), null, 2131231614, composer, 0, 2);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-762578413);
            composer.endReplaceGroup();
         }

         if (second != 0) {
            composer.startReplaceGroup(-762527759);
            IconTextRowKt.iconTextRow(String.valueOf(second), null, 2131231148, composer, 0, 2);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-762392909);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope means this call can be recomposed on its own; the lambda captures the
      // arguments to call StatsCounters again.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CountersRestartLambda(first, second, changed));
      }
   }

   public static final void StatsContent(YearlyReviewPopularActivityPageModel model, Composer host, int changed) {
      Composer composer = host.startRestartGroup(-1619799584);
      int dirty;
      // Only when the caller's flags say nothing about model (bits of value 2 and 4 both clear) is
      // it compared here; the bit of value 8 chooses instance comparison over changed(). Result: 4
      // if different, 2 if same.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // (dirty & 3) == 2 means model is known unchanged and the lowest bit is clear, the only case
      // where skipping is allowed.
      if ((dirty & 3) != 2 || !composer.getSkipping()) {
         Modifier.Companion companion = Modifier.Companion;
         Modifier columnModifier = SizeKt.fillMaxSize(MatrixMath.padding(companion, 0.0F, 16.0F, 1), 1.0F);
         MeasurePolicy columnPolicy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.arrangement, AlignmentConstants.verticalCenter, composer, 54);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
         ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
         ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
         ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(composer, modifier, ComposeNodeOps.SetModifier);
         androidx.compose.foundation.layout.SpacerKt.Spacer(SpacerSizes.of(companion, 2.0F), composer, 0);
         Modifier titleModifier = SizeKt.fillMaxWidth(MatrixMath.padding(companion, 16.0F, 0.0F, 2), 1.0F);
         String title = StringResources_androidKt.stringResource(2132020156, composer, 0);
         // Copy of the base text style with the font size set to 32sp.
         dji titleStyle = dji.a(TextDefaults.styles.base, 0L, TextUnitKt.getSp(32), null, null, 0L, null, 0L, null, 16777213);
         CharSetKt.text(title, titleModifier, ColorLongs.primary, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, titleStyle, composer, 432, 0, 130040);
         androidx.compose.foundation.layout.SpacerKt.Spacer(SpacerSizes.of(companion, 1.0F), composer, 0);
         Modifier cardModifier = LayoutSizes.size(MetricCardComposables.withBorder(UiHelpers.rounded(companion, 7.0F), 8.0F, null, 0L, 0L, 30), 234.0F, 302.0F);
         // The card model is rebuilt from the page model's values, image and date range on each
         // recomposition.
         AppUtils.DateRangeRow(new YearlyReviewActivityCardModel(model.primaryValue, model.secondaryValue, model.image, model.startDate, model.endDate), cardModifier, composer, 8);
         androidx.compose.foundation.layout.SpacerKt.Spacer(SpacerSizes.of(companion, 1.0F), composer, 0);
         // Passing 0 as changed makes StatsCounters compare both counts itself.
         StatsCounters(model.firstCount, model.secondCount, composer, 0);
         androidx.compose.foundation.layout.SpacerKt.Spacer(SpacerSizes.of(companion, 2.0F), composer, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableRestartLambda(model, changed, (byte)24));
      }
   }
}
