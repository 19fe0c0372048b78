/*
 * Composable functions that build a stats card. statsCard caps the font scale and runs a content
 * lambda built from the same StatsData. statsContent splits each StatsParams into parallel lists
 * and emits a legend, a bar chart and three label columns inside one node that uses a row measure
 * policy. Every column goes through itemColumn, which emits a spaced column with one fixed-height
 * row per element and calls the supplied item lambda for each one. barChart adds a remembered
 * selection state and draws a thin highlight at an offset derived from it. Each function follows
 * the Compose restart-group pattern: per-parameter change bits, a skip test, node emission, then a
 * restart lambda registered in endRestartGroup's scope.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.Iterator;

import kotlin.Pair;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ChartSections {
   /**
    * Bars come from PaceColumn speeds. The method measures their range, then emits an optional
    * highlight and the item column as children of one node, and both children share the remembered
    * selection. chartData contributes change bits 2 or 4, and modifier contributes 16 or 32.
    */
   public static final void barChart(ArrayList chartData, Modifier modifier, Composer composer, int i) {
      Composer stackObject = composer.startRestartGroup(1560353357);
      int currMaskParam = (stackObject.changed(chartData) ? 4 : 2) | i | (stackObject.changed(modifier) ? 32 : 16);
      b9f scope;
      ChartRestartLambda restart;
      // Skips only when both parameters read as unchanged and bit 0 is clear. For example,
      // unchanged gives 2 | 16 = 18, and 18 & 0x13 = 18. A changed chartData gives 4 | 16 = 20,
      // which masks to 16, so the body runs.
      if ((currMaskParam & 0x13) != 18 || !stackObject.getSkipping()) {
         if (chartData.isEmpty()) {
            // An empty list emits no node and registers the restart lambda with tag 3 before
            // returning, so the min and max scans below always see at least one element.
            scope = stackObject.endRestartGroup();
            if (scope != null) {
               restart = new ChartRestartLambda(chartData, modifier, i, (byte) 3);
               scope.updateScope(restart);
               return;
            }
            return;
         }

         // Range of the bar values, used to scale the bars.
         Iterator progression = chartData.iterator();
         if (!progression.hasNext()) {
            tal.f();
            return;
         }

         // First pass finds the lowest speed. For example, speeds 3, 5 and 9 give 3.
         float min = ((PaceColumn) progression.next()).speed;

         while (progression.hasNext()) {
            min = Math.min(min, ((PaceColumn) progression.next()).speed);
         }

         progression = chartData.iterator();
         if (!progression.hasNext()) {
            tal.f();
            return;
         }

         // Second pass, over a fresh iterator, finds the highest speed: 9 in the same example.
         float max = ((PaceColumn) progression.next()).speed;

         while (progression.hasNext()) {
            max = Math.max(max, ((PaceColumn) progression.next()).speed);
         }

         // In the example this is 9 - 3 = 6, and it is 0 when every speed is equal. It goes with
         // min into the item lambda.
         float deltaSpeed = max - min;
         // A new object is built with SnapshotStateKt.mutableStateOf(null) and passed to q only when w returns the Composer.Companion.getEmpty()
         // marker. Otherwise the earlier object is reused.
         Object remembered = stackObject.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            stackObject.updateRememberedValue(remembered);
         }

         // The state holds an Integer or null and is shared by the highlight below and the item
         // lambda. Reading its value during composition makes this scope recompose when the value
         // changes.
         MutableState state = (MutableState) remembered;
         Modifier chartModifier = xr.I(modifier, zw8.Min);
         v2b columnPolicy = ts1.c(Alignment.Companion.getTopStart(), false);
         int hashCode = stackObject.getCompoundKeyHash();
         CompositionLocalMap localMap = stackObject.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(stackObject, chartModifier);
         Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
         // The a_4 check must come before A(). If a_4 is null, the method calls invalidApplier() and
         // throws.
         if (stackObject.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // Reuses the existing layout node on recomposition and creates one only while inserting.
         // The setters that follow must run between this call and endNode so that they apply to
         // this node.
         stackObject.startReusableNode();
         if (stackObject.getInserting()) {
            stackObject.createNode(ctor);
         } else {
            stackObject.useNode();
         }

         ComposeUpdater.set(stackObject, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
         ComposeUpdater.set(stackObject, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
         ComposeUpdater.set(stackObject, hashCode, ComposeNodeOps.SetCompositeKeyHash);
         ComposeUpdater.reconcile(stackObject, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(stackObject, materializedModifier, ComposeNodeOps.SetModifier);
         // A null value draws no highlight. Otherwise the int is converted through the yy2.h local
         // with o1 and used as the highlight's first padding offset.
         Number selected = (Integer) state.getValue();
         if (selected == null) {
            // Distinct replace-group keys for the empty branch and the highlight branch let the
            // composer tell them apart when the selection switches between null and a value.
            stackObject.startReplaceGroup(-906917549);
            stackObject.endReplaceGroup();
         } else {
            stackObject.startReplaceGroup(-906917548);
            int selectedOffset = selected.intValue();
            float offset = ((zg4) stackObject.consume(yy2.h)).o1(selectedOffset);
            // The highlight is 2 wide and fills the full height, padded from the start by the
            // converted offset. Its color is highlightColor from the dark or the light
            // ColorSchemeSet, whichever vtm.v selects.
            ts1.a(SizeKt.fillMaxHeight(LayoutSizes.width(zdn.l(efm.f(MatrixMath.padding(Modifier.Companion,
                  offset, 0.0F, 0.0F, 0.0F, 14), txf.a(100)), (vtm.v(stackObject) ? ColorSchemeSet.dark : ColorSchemeSet.light).highlightColor, nyn.s), 2.0F), 1.0F), stackObject,
                  0);
            stackObject.endReplaceGroup();
         }

         // Only the chartData bits (mask & 0xe) are forwarded. 0x180 marks itemContent as already
         // checked, and i1 = 2 makes itemColumn use Modifier.Companion as its modifier.
         itemColumn(chartData, null, FragmentViewModelFactories.rememberComposableLambda(590062536, true, new ChartSectionsLambda(chartData, state, min, deltaSpeed), stackObject), stackObject, currMaskParam & 0xe | 0x180, 2);
         // Closes the node opened above, after both the highlight and the item column were emitted
         // as its children.
         stackObject.endNode();
      } else {
         // Nothing changed and the composer allows skipping, so the group's previous output is
         // kept as it is.
         stackObject.skipToGroupEnd();
      }

      scope = stackObject.endRestartGroup();
      if (scope == null) {
         return;
      }
      // Uses tag 4 here and tag 3 on the empty-list path. The lambda captures the original
      // arguments so that this scope can recompose on its own.
      restart = new ChartRestartLambda(chartData, modifier, i, (byte) 4);
      scope.updateScope(restart);
   }

   /**
    * The modifier argument is never read. Bits 0x30 are forced, and modifier is set to Modifier.Companion
    * before it reaches the restart lambda.
    */
   public static final void statsCard(StatsData stats, Modifier modifier, Composer composer, int i) {
      Composer stackObject = composer.startRestartGroup(-1341218131);
      // For stats, bit 8 of i selects changedInstance instead of changed as the comparison. Either
      // way, the result is 4 when changed and 2 when unchanged.
      int currMaskParam = (((i & 8) == 0 ? stackObject.changed(stats) : stackObject.changedInstance(stats)) ? 4 : 2) | i | 0x30;
      if ((currMaskParam & 0x13) != 18 || !stackObject.getSkipping()) {
         qb5 localDensity = yy2.h;
         zg4 currentDensity = (zg4) stackObject.consume(localDensity);
         // Only the density is carried over into the new value. The font scale is replaced by the
         // capped one.
         float density = currentDensity.getDensity();
         float fontScale = currentDensity.v1();
         // Caps the font scale at 1.3 inside the card.
         float cappedFontScale = fontScale > 1.3F ? 1.3F : fontScale;
         // localDensity.a wraps a new fh4 holding the copied density and the capped scale, and
         // xr.b runs the StatsLambda content with it. For example, a font scale of 1.6 reaches the
         // content as 1.3, while 1.1 stays 1.1.
         xr.b(localDensity.a(new fh4(density, cappedFontScale)), FragmentViewModelFactories.rememberComposableLambda(-589277331, true, new StatsLambda(stats), stackObject), stackObject, 56);
         modifier = Modifier.Companion;
      } else {
         stackObject.skipToGroupEnd();
      }

      ScopeUpdateScope scope = stackObject.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ChartSectionsFunction(stats, modifier, i, (byte) 9));
      }
   }

   /**
    * Emits one node with a row measure policy (start arrangement, top alignment) and gives it five
    * children, each fed one list derived from stats.items.
    */
   public static final void statsContent(StatsData stats, Composer composer, int i) {
      Composer stackObject = composer.startRestartGroup(1758237610);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Modifier.Companion is checked as parameter 0 and stats as parameter 1. The first never
      // changes, so in practice only stats or the caller's bits can force the body to run.
      int currMaskParam = (stackObject.changed(modifierCompanion) ? 4 : 2) | i | (stackObject.changed(stats) ? 32 : 16);
      if ((currMaskParam & 0x13) != 18 || !stackObject.getSkipping()) {
         MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(Arrangements.start, Alignment.Companion.getTop(), stackObject, 0);
         int hashCode = stackObject.getCompoundKeyHash();
         CompositionLocalMap localMap = stackObject.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(stackObject, modifierCompanion);
         Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
         if (stackObject.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         stackObject.startReusableNode();
         if (stackObject.getInserting()) {
            stackObject.createNode(ctor);
         } else {
            stackObject.useNode();
         }

         ComposeUpdater.set(stackObject, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
         ComposeUpdater.set(stackObject, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
         ComposeUpdater.set(stackObject, hashCode, ComposeNodeOps.SetCompositeKeyHash);
         ComposeUpdater.reconcile(stackObject, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(stackObject, materializedModifier, ComposeNodeOps.SetModifier);
         // Each list below is built in item order with one entry per item, so position k in every
         // column belongs to the same StatsParams.
         Iterable items = stats.items;
         ArrayList legends = new ArrayList<>(zn2.p(items, 10));
         for (StatsParams row : (Iterable<StatsParams>) items) {
            legends.add(row.legendItem);
         }

         // value must be non-null, because it is unboxed with floatValue in the next step. Labels
         // are resolved to strings here, once per item.
         ArrayList pairs = new ArrayList<>(zn2.p(items, 10));
         for (StatsParams row : (Iterable<StatsParams>) items) {
            Float speed = row.value;
            String label = row.valueLabel.asString();
            pairs.add(new Pair(speed, label));
         }

         // Each pair becomes one PaceColumn, holding the speed and its label text, for the bar
         // chart.
         ArrayList speeds = new ArrayList<>(zn2.p(pairs, 10));
         for (Pair pair : (ArrayList<Pair>) pairs) {
            float speed = ((Number) pair.getFirst()).floatValue();
            String distanceString = (String) pair.getSecond();
            speeds.add(new PaceColumn(speed, distanceString));
         }

         ArrayList tertiary = new ArrayList<>(zn2.p(items, 10));
         for (StatsParams row : (Iterable<StatsParams>) items) {
            tertiary.add(row.tertiaryLabel);
         }

         ArrayList primary = new ArrayList<>(zn2.p(items, 10));
         for (StatsParams row : (Iterable<StatsParams>) items) {
            primary.add(row.primaryLabel.asString());
         }

         ArrayList secondary = new ArrayList<>(zn2.p(items, 10));
         for (StatsParams row : (Iterable<StatsParams>) items) {
            secondary.add(row.secondaryLabel.asString());
         }

         // Children are emitted as legend, bars, tertiary, primary, then secondary labels. All of
         // them use itemColumn with the same spacing and row height, so their rows line up across
         // the columns.
         legend(legends, stackObject, 0);
         barChart(speeds, new dh9(1.0F, true), stackObject, 0);
         tertiaryLabels(tertiary, stackObject, 0);
         primaryLabels(primary, stackObject, 0);
         secondaryLabels(secondary, stackObject, 0);
         stackObject.endNode();
      } else {
         stackObject.skipToGroupEnd();
      }

      ScopeUpdateScope scope = stackObject.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new StatsLambda(stats, i));
      }
   }

   /**
    * Unless bit 1 of i is set and b0 is false, the passed color and modifier are replaced by the
    * scheme's dotColor and Modifier.Companion.
    */
   public static final void colorDot(int i, long color, Composer composer, Modifier modifier) {
      Composer stackObject = composer.startRestartGroup(1266807447);
      // The constant 0x16 marks color and modifier as unchanged. With bit 0 of i clear, the masked
      // value is therefore 18 and the call can skip.
      int currMaskParam = i | 0x16;
      if ((currMaskParam & 0x13) != 18 || !stackObject.getSkipping()) {
         stackObject.startDefaults();
         if ((i & 1) != 0 && !stackObject.getDefaultsInvalid()) {
            stackObject.skipToGroupEnd();
         } else {
            color = (vtm.v(stackObject) ? ColorSchemeSet.dark : ColorSchemeSet.light).dotColor;
            modifier = Modifier.Companion;
         }

         stackObject.endDefaults();
         Modifier sizedModifier = LayoutSizes.size(modifier, 10.0F);
         boolean changed = stackObject.changed(color);
         Object onDraw = stackObject.rememberedValue();
         // The draw lambda is rebuilt only when the color changed or nothing is remembered yet, so
         // recompositions with the same color reuse one ColorModifier.
         if (changed || onDraw == Composer.Companion.getEmpty()) {
            onDraw = new ColorModifier((byte) 28, color);
            stackObject.updateRememberedValue(onDraw);
         }

         // w74.c receives the 10-sized modifier together with the remembered lambda.
         w74.c(0, stackObject, sizedModifier, (Function1) onDraw);
      } else {
         stackObject.skipToGroupEnd();
      }

      // The restart lambda receives the color and modifier as resolved above, together with the
      // caller's original i.
      Modifier restartModifier = modifier;
      ScopeUpdateScope scope = stackObject.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ChartSectionsHelper(restartModifier, color, i, (byte) 1));
      }
   }

   /**
    * The label functions differ only in the padding value (4.0F, or 8.0F for tertiary), the efm
    * content and the restart tag.
    */
   public static final void primaryLabels(ArrayList labels, Composer composer, int i) {
      Composer stackObject = composer.startRestartGroup(1027183425);
      int currMaskParam = (stackObject.changed(labels) ? 4 : 2) | i;
      // Single-parameter skip test: unchanged labels give 2, so (mask & 3) == 2 and, with bit 0
      // clear, the call may skip.
      if ((currMaskParam & 3) != 2 || !stackObject.getSkipping()) {
         // 0x1b0 tells itemColumn that both modifier and item content are already settled, so it
         // only checks labels. i1 = 0 keeps the padded modifier instead of the default.
         itemColumn(labels, MatrixMath.padding(Modifier.Companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), efm.q, stackObject, currMaskParam & 0xe | 0x1b0, 0);
      } else {
         stackObject.skipToGroupEnd();
      }

      ScopeUpdateScope scope = stackObject.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ListRestartLambda(labels, i, (byte) 2));
      }
   }

   public static final void secondaryLabels(ArrayList labels, Composer composer, int i) {
      Composer stackObject = composer.startRestartGroup(833826429);
      int currMaskParam = (stackObject.changed(labels) ? 4 : 2) | i;
      if ((currMaskParam & 3) != 2 || !stackObject.getSkipping()) {
         itemColumn(labels, MatrixMath.padding(Modifier.Companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), efm.r, stackObject, currMaskParam & 0xe | 0x1b0, 0);
      } else {
         stackObject.skipToGroupEnd();
      }

      ScopeUpdateScope scope = stackObject.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ListRestartLambda(labels, i, (byte) 5));
      }
   }

   public static final void tertiaryLabels(ArrayList labels, Composer composer, int i) {
      Composer stackObject = composer.startRestartGroup(-1184269583);
      int currMaskParam = (stackObject.changed(labels) ? 4 : 2) | i;
      if ((currMaskParam & 3) != 2 || !stackObject.getSkipping()) {
         itemColumn(labels, MatrixMath.padding(Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), efm.p, stackObject, currMaskParam & 0xe | 0x1b0, 0);
      } else {
         stackObject.skipToGroupEnd();
      }

      ScopeUpdateScope scope = stackObject.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ListRestartLambda(labels, i, (byte) 3));
      }
   }

   public static final void legend(ArrayList labels, Composer composer, int i) {
      Composer stackObject = composer.startRestartGroup(-997116897);
      int currMaskParam = (stackObject.changed(labels) ? 4 : 2) | i;
      if ((currMaskParam & 3) != 2 || !stackObject.getSkipping()) {
         // Passes no modifier, so itemColumn falls back to Modifier.Companion. Unlike the label
         // columns, the legend gets no start padding.
         itemColumn(labels, null, efm.o, stackObject, currMaskParam & 0xe | 0x180, 2);
      } else {
         stackObject.skipToGroupEnd();
      }

      ScopeUpdateScope scope = stackObject.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ListRestartLambda(labels, i, (byte) 4));
      }
   }

   /**
    * Follows the same steps as colorDot and also defaults to the scheme's dotColor. It differs
    * only in ColorModifier tag 27 and restart tag 2.
    */
   public static final void accentDot(int i, long color, Composer composer, Modifier modifier) {
      Composer stackObject = composer.startRestartGroup(-1058112578);
      int currMaskParam = i | 0x16;
      if ((currMaskParam & 0x13) != 18 || !stackObject.getSkipping()) {
         stackObject.startDefaults();
         if ((i & 1) != 0 && !stackObject.getDefaultsInvalid()) {
            stackObject.skipToGroupEnd();
         } else {
            color = (vtm.v(stackObject) ? ColorSchemeSet.dark : ColorSchemeSet.light).dotColor;
            modifier = Modifier.Companion;
         }

         stackObject.endDefaults();
         Modifier sizedModifier = LayoutSizes.size(modifier, 10.0F);
         boolean changed = stackObject.changed(color);
         Object onDraw = stackObject.rememberedValue();
         if (changed || onDraw == Composer.Companion.getEmpty()) {
            onDraw = new ColorModifier((byte) 27, color);
            stackObject.updateRememberedValue(onDraw);
         }

         w74.c(0, stackObject, sizedModifier, (Function1) onDraw);
      } else {
         stackObject.skipToGroupEnd();
      }

      Modifier restartModifier = modifier;
      ScopeUpdateScope scope = stackObject.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ChartSectionsHelper(restartModifier, color, i, (byte) 2));
      }
   }

   /**
    * Bit groups: 0xe is chartData, 0x70 is modifier and 0x380 is itemContent. A group the caller
    * already set skips its own check, and bit 2 of i1 selects Modifier.Companion as the modifier.
    */
   public static final void itemColumn(ArrayList chartData, Modifier modifier, ComposableLambda itemContent, Composer composer, int i, int i1) {
      Composer stackObject = composer.startRestartGroup(881405287);
      Applier<?> applier = stackObject.getApplier();
      int dirty;
      // With neither bit 0x2 nor bit 0x4 of i set, chartData is compared here, by instance when
      // bit 8 is set. The result is 4 for changed and 2 for unchanged.
      if ((i & 6) == 0) {
         dirty = (((i & 8) == 0 ? stackObject.changed(chartData) : stackObject.changedInstance(chartData)) ? 4 : 2) | i;
      } else {
         dirty = i;
      }

      int modifierDefault = i1 & 2;
      Modifier columnModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier counts as unchanged, because Modifier.Companion replaces it before
         // use.
         dirty |= 0x30;
         columnModifier = modifier;
      } else if ((i & 0x30) == 0) {
         columnModifier = modifier;
         dirty |= stackObject.changed(modifier) ? 32 : 16;
      } else {
         columnModifier = modifier;
      }

      if ((i & 0x180) == 0) {
         dirty |= stackObject.changedInstance(itemContent) ? 256 : 128;
      }

      // Skip test over all three parameters: when all are unchanged, 2 | 16 | 128 = 146, which
      // still masks to 146 with bit 0 clear.
      if ((dirty & 0x93) != 146 || !stackObject.getSkipping()) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         if (modifierDefault != 0) {
            columnModifier = modifierCompanion;
         }

         // Children of the column are spaced 6 apart vertically and aligned to the start.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, false, null), Alignment.Companion.getStart(), stackObject, 6);
         int hashCode = stackObject.getCompoundKeyHash();
         CompositionLocalMap localMap = stackObject.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(stackObject, columnModifier);
         Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         stackObject.startReusableNode();
         if (stackObject.getInserting()) {
            stackObject.createNode(ctor);
         } else {
            stackObject.useNode();
         }

         ComposeUpdater.set(stackObject, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
         ComposeUpdater.set(stackObject, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
         ComposeUpdater.set(stackObject, hashCode, ComposeNodeOps.SetCompositeKeyHash);
         ComposeUpdater.reconcile(stackObject, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(stackObject, materializedModifier, ComposeNodeOps.SetModifier);
         // The replace group wraps the loop so that the number of rows can change between
         // compositions.
         stackObject.startReplaceGroup(1562038385);

         // One row per item; the row height follows the font scale.
         for (Object element : chartData) {
            // Row height is 18 times the v1 value of the yy2.h density (the value statsCard caps).
            // For example, 1.3 gives 23.4. It is read again for every element.
            Modifier rowModifier = LayoutSizes.height(modifierCompanion, ((zg4) stackObject.consume(yy2.h)).v1() * 18.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(Arrangements.start, verticalAlignment, stackObject, 48);
            int rowHashCode = stackObject.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = stackObject.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(stackObject, rowModifier);
            Function0<ComposeUiNode> rowCtor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
               ComposablesKt.invalidApplier();
               throw null;
            }

            stackObject.startReusableNode();
            if (stackObject.getInserting()) {
               stackObject.createNode(rowCtor);
            } else {
               stackObject.useNode();
            }

            ComposeUpdater.set(stackObject, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(stackObject, rowLocalMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(stackObject, rowHashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(stackObject, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(stackObject, rowMaterializedModifier, ComposeNodeOps.SetModifier);
            // Only the item-content bits of dirty are forwarded, together with the constant 6 for
            // h4g.a, so the lambda can tell whether itemContent changed.
            Integer changed = 6 | dirty & 0x380;
            itemContent.j(h4g.a, element, stackObject, changed);
            stackObject.endNode();
         }

         stackObject.endReplaceGroup();
         stackObject.endNode();
      } else {
         stackObject.skipToGroupEnd();
      }

      ScopeUpdateScope scope = stackObject.endRestartGroup();
      if (scope != null) {
         // The restart lambda keeps the caller's i and i1 and the resolved modifier, which is
         // Modifier.Companion when bit 2 of i1 was set.
         scope.updateScope(new ItemColumnRestartLambda((byte) 1, i, i1, chartData, columnModifier, itemContent));
      }
   }
}
