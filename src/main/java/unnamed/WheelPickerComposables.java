/*
 * Compose UI for numeric pickers and a settings screen, with every layout node emitted by hand
 * through the Composer. Four integer pickers feed the inclusive range 0 to 10000 into
 * WheelPicker.wheelPicker and differ in the callback wrapper, label object and restart tag they
 * use. decimalDurationDisplay and timeDurationDisplay split one incoming number into two
 * remembered MutableStates and show each on its own wheel inside a row. They also hand both states
 * and onValueChange to a DurationSyncLambda. settingsList stacks six expandableRow calls fed from
 * one SettingsState, each row keeping its own expanded flag, and settingsSection wraps content
 * built from the same state.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class WheelPickerComposables {
   /**
    * Slots in dirty follow the argument's meaning, not its position: value is slot 0 (4 or 2) and
    * onValueChange is slot 1 (32 or 16), even though the composer sits between them. variation
    * supplies the force bit and any other caller bits.
    */
   public static final void intWheelPicker(
      final int value,
      final int variation,
      Composer composer,
      final Function1 onValueChange
   ) {
      // This dereferences the callback, so a null callback throws NullPointerException before
      // startRestartGroup is reached. The three sibling pickers do not do this.
      onValueChange.getClass();
      Composer group = composer.startRestartGroup(397423298);
      // Example: a changed value, an unchanged callback and variation 0 give 4 | 16 = 20, and 20 &
      // 0x13 = 16, not 18, so the body runs. With both unchanged, 2 | 16 = 18 and the body is
      // skipped when getSkipping() is true.
      int dirty = (group.changed(value) ? 4 : 2) | variation | (group.changedInstance(onValueChange) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !group.getSkipping()) {
         Integer boxedValue = value;
         boolean callbackChanged = (dirty & 0x70) == 32;
         // rememberedValue() hands back slots in call order, so these remember blocks must run in
         // the same order on every pass. Adding, removing or moving one shifts which stored object
         // each site receives.
         Object onSelect = group.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The wrapper is rebuilt when the slot still holds the empty marker Composer.Companion.getEmpty() (first pass) or
         // the callback changed. Otherwise the stored one is reused.
         if (callbackChanged || onSelect == empty) {
            onSelect = new SelectionLambda(onValueChange, (byte) 25);
            group.updateRememberedValue(onSelect);
         }

         Function1 selectCallback = (Function1) onSelect;
         // IntRange(0, 10000) is inclusive, giving 10001 distinct Integers in ascending order. The
         // set is rebuilt on every pass that is not skipped.
         LinkedHashSet options = new LinkedHashSet<>(CollectionsKt.toMutableList(new IntRange(0, 10000)));
         Object label = group.rememberedValue();
         // The label object has no key, so it is created once for this position and never
         // replaced.
         if (label == empty) {
            label = new TaskDispatcher((byte) 1);
            group.updateRememberedValue(label);
         }

         // The flags forward only value's slot-0 bits (mask 0xe) and add 0xc00 in slot 3, where
         // the remembered label sits. Slot k occupies bits 3k+1 to 3k+3, as the 0xe and 0x70 masks
         // above show.
         WheelPicker.wheelPicker(
            boxedValue,
            selectCallback,
            options,
            (Function1) label,
            false,
            null,
            group,
            dirty & 0xe | 0xc00,
            48
         );
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         // This re-registers with the caller's variation rather than dirty, so a restart tracks
         // changes afresh. Tag 5 differs from the restart tags of the other three pickers.
         scope.updateScope(new UpdateScopeLambda(value, onValueChange, variation, (byte) 5));
      }
   }

   /**
    * This follows the same flow as intWheelPicker, but has no null check and uses a ValueLambda
    * tagged 0 and a TaskDispatcher tagged 2.
    */
   public static final void intWheelPickerAlt(
      final int value,
      final int variation,
      Composer composer,
      final Function1 onChanged
   ) {
      Composer group = composer.startRestartGroup(1637533872);
      int dirty = (group.changed(value) ? 4 : 2) | variation | (group.changedInstance(onChanged) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !group.getSkipping()) {
         Integer boxedValue = value;
         boolean callbackChanged = (dirty & 0x70) == 32;
         Object onSelect = group.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (callbackChanged || onSelect == empty) {
            onSelect = new ValueLambda(onChanged, (byte) 0);
            group.updateRememberedValue(onSelect);
         }

         Function1 selectCallback = (Function1) onSelect;
         LinkedHashSet options = new LinkedHashSet<>(CollectionsKt.toMutableList(new IntRange(0, 10000)));
         Object label = group.rememberedValue();
         if (label == empty) {
            label = new TaskDispatcher((byte) 2);
            group.updateRememberedValue(label);
         }

         WheelPicker.wheelPicker(
            boxedValue,
            selectCallback,
            options,
            (Function1) label,
            false,
            null,
            group,
            dirty & 0xe | 0xc00,
            48
         );
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new UpdateScopeLambda(value, onChanged, variation, (byte) 2));
      }
   }

   /**
    * This follows the same flow again, with a SelectionLambda tagged 24, a TaskDispatcher tagged 0
    * and restart tag 4. changeFlags plays the role of variation.
    */
   public static final void intWheelPickerBold(
      final int value,
      final int changeFlags,
      Composer composer,
      final Function1 onValueChange
   ) {
      Composer group = composer.startRestartGroup(-197574186);
      int dirty = (group.changed(value) ? 4 : 2) | changeFlags | (group.changedInstance(onValueChange) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !group.getSkipping()) {
         Integer boxedValue = value;
         boolean callbackChanged = (dirty & 0x70) == 32;
         Object onSelect = group.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (callbackChanged || onSelect == empty) {
            onSelect = new SelectionLambda(onValueChange, (byte) 24);
            group.updateRememberedValue(onSelect);
         }

         Function1 selectCallback = (Function1) onSelect;
         LinkedHashSet options = new LinkedHashSet<>(CollectionsKt.toMutableList(new IntRange(0, 10000)));
         Object label = group.rememberedValue();
         if (label == empty) {
            label = new TaskDispatcher((byte) 0);
            group.updateRememberedValue(label);
         }

         WheelPicker.wheelPicker(
            boxedValue,
            selectCallback,
            options,
            (Function1) label,
            false,
            null,
            group,
            dirty & 0xe | 0xc00,
            48
         );
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new UpdateScopeLambda(value, onValueChange, changeFlags, (byte) 4));
      }
   }

   /**
    * This follows the same flow, but the label is a DispatchingFunction2 tagged 27 and the
    * callback a SelectionLambda tagged 22.
    */
   public static final void intWheelPickerLite(
      final int value,
      final int variation,
      Composer composer,
      final Function1 onValueChange
   ) {
      Composer group = composer.startRestartGroup(-1424818918);
      int dirty = (group.changed(value) ? 4 : 2) | variation | (group.changedInstance(onValueChange) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !group.getSkipping()) {
         Integer boxedValue = value;
         boolean callbackChanged = (dirty & 0x70) == 32;
         Object onSelect = group.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (callbackChanged || onSelect == empty) {
            onSelect = new SelectionLambda(onValueChange, (byte) 22);
            group.updateRememberedValue(onSelect);
         }

         Function1 selectCallback = (Function1) onSelect;
         LinkedHashSet options = new LinkedHashSet<>(CollectionsKt.toMutableList(new IntRange(0, 10000)));
         Object label = group.rememberedValue();
         if (label == empty) {
            label = new DispatchingFunction2((byte) 27);
            group.updateRememberedValue(label);
         }

         WheelPicker.wheelPicker(
            boxedValue,
            selectCallback,
            options,
            (Function1) label,
            false,
            null,
            group,
            dirty & 0xe | 0xc00,
            48
         );
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new UpdateScopeLambda(value, onValueChange, variation, (byte) 3));
      }
   }

   /**
    * value is slot 0 and onValueChange is slot 1. When dirty & 0x13 equals 18 and getSkipping() is
    * true, both are unchanged, nothing forces a run, and the whole row is skipped.
    */
   public static final void decimalDurationDisplay(
      double value,
      Function1 onValueChange,
      Composer composer,
      int changeFlags
   ) {
      Composer group = composer.startRestartGroup(241816225);
      int dirty = (group.e(value) ? 4 : 2) | changeFlags | (group.changedInstance(onValueChange) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !group.getSkipping()) {
         // split the value into whole units and a single decimal digit
         long whole = (long) value;
         // Example: 12.37 gives whole 12 and tenths (long) 123.7 % 10 = 3, so the second decimal
         // is dropped rather than rounded.
         long tenths = (long) (10.0 * value) % 10L;
         Object wholeHolder = group.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Both states read value only while their slot is empty. A different value passed by the
         // caller later does not overwrite them in this method.
         if (wholeHolder == empty) {
            wholeHolder = SnapshotStateKt.mutableStateOf(whole, SnapshotStateKt.structuralEqualityPolicy());
            group.updateRememberedValue(wholeHolder);
         }

         MutableState wholeState = (MutableState) wholeHolder;
         Object tenthsHolder = group.rememberedValue();
         if (tenthsHolder == empty) {
            tenthsHolder = SnapshotStateKt.mutableStateOf(tenths, SnapshotStateKt.structuralEqualityPolicy());
            group.updateRememberedValue(tenthsHolder);
         }

         MutableState tenthsState = (MutableState) tenthsHolder;
         // Reading both states during composition subscribes this scope to them, so a wheel change
         // recomposes the row. It also gives dh5.f the current pair.
         Long wholeKey = ((Number) wholeState.getValue()).longValue();
         Long tenthsKey = ((Number) tenthsState.getValue()).longValue();
         boolean callbackChanged = (dirty & 0x70) == 32;
         Object sync = group.rememberedValue();
         // The sync lambda captures onValueChange and both states. It is replaced when the
         // callback's slot-1 bits report a change, so a new callback replaces the captured one.
         if (callbackChanged || sync == empty) {
            sync = new DurationSyncLambda(onValueChange, wholeState, tenthsState, null, (byte) 0);
            group.updateRememberedValue(sync);
         }

         dh5.f(wholeKey, tenthsKey, (Function2) sync, group);
         MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(new SpacedArrangement(16.0F, true, new AlignmentBias((byte) 10)), Alignment.Companion.getCenterVertically(), group, 54);
         int hashCode = group.getCompoundKeyHash();
         CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(group, Modifier.Companion);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         // The throw null ends this path even if invalidApplier() returns.
         if (group.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // Every hand-built node here follows the same sequence. It opens with startReusableNode,
         // then creates the node on first insert or reuses it otherwise. It then sets the measure
         // policy, composition locals, key hash and deactivation check, and finally the modifier,
         // before emitting children.
         group.startReusableNode();
         if (group.getInserting()) {
            group.createNode(constructor);
         } else {
            group.useNode();
         }

         ComposeUpdater.set(group, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
         ComposeUpdater.set(group, locals, ComposeNodeOps.SetResolvedCompositionLocals);
         ComposeUpdater.set(group, hashCode, ComposeNodeOps.SetCompositeKeyHash);
         ComposeUpdater.reconcile(group, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(group, modifier, ComposeNodeOps.SetModifier);
         // StateLambda captures the remembered wholeState, whose identity does not change, so the
         // wrapper needs no key.
         Long wholeValue = ((Number) wholeState.getValue()).longValue();
         Object onWholeChange = group.rememberedValue();
         if (onWholeChange == empty) {
            onWholeChange = new StateLambda(wholeState, (byte) 13);
            group.updateRememberedValue(onWholeChange);
         }

         Function1 wholeCallback = (Function1) onWholeChange;
         LinkedHashSet wholeOptions = new LinkedHashSet<>(CollectionsKt.toMutableList(new fda(0L, 5000L)));
         Object wholeLabel = group.rememberedValue();
         if (wholeLabel == empty) {
            wholeLabel = new DispatchingFunction2((byte) 28);
            group.updateRememberedValue(wholeLabel);
         }

         // These are fixed flags rather than bits taken from dirty. 3120 is 0xc30: the same 0xc00
         // in slot 3 as the integer pickers, plus 0x30 in slot 1, where the remembered callback
         // sits.
         WheelPicker.wheelPicker(
            wholeValue,
            wholeCallback,
            wholeOptions,
            (Function1) wholeLabel,
            false,
            null,
            group,
            3120,
            48
         );
         // The row places its children in emission order, so the comma must stay between the two
         // wheelPicker calls.
         shi.b(",", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.caption, group, 6, 0, 131070);
         long tenthsValue = ((Number) tenthsState.getValue()).longValue();
         // For non-negative input, tenths from the split above lie between 0 and 9, the same
         // bounds passed to fda here.
         LinkedHashSet tenthsOptions = new LinkedHashSet<>(CollectionsKt.toMutableList(new fda(0L, 9L)));
         Long boxedTenths = tenthsValue;
         Object onTenthsChange = group.rememberedValue();
         if (onTenthsChange == empty) {
            onTenthsChange = new StateLambda(tenthsState, (byte) 14);
            group.updateRememberedValue(onTenthsChange);
         }

         Function1 tenthsCallback = (Function1) onTenthsChange;
         Object tenthsLabel = group.rememberedValue();
         if (tenthsLabel == empty) {
            tenthsLabel = new DispatchingFunction2((byte) 29);
            group.updateRememberedValue(tenthsLabel);
         }

         // 27696 is 0x6c30: the 3120 bits plus 0x6000 in slot 4. That slot holds the literal true
         // here, where the whole-part picker passes false.
         WheelPicker.wheelPicker(
            boxedTenths,
            tenthsCallback,
            tenthsOptions,
            (Function1) tenthsLabel,
            true,
            null,
            group,
            27696,
            32
         );
         // This closes the row node, which is the only node this method opens.
         group.endNode();
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         // DecimalUpdateScope keeps the raw double and changeFlags so that a restart repeats this
         // call.
         scope.updateScope(new DecimalUpdateScope(value, onValueChange, changeFlags));
      }
   }

   public static final void timeDurationDisplay(
      long value,
      Function1 onValueChange,
      Composer composer,
      int changeFlags
   ) {
      Composer group = composer.startRestartGroup(366224653);
      int dirty = changeFlags | (group.changed(value) ? 4 : 2) | (group.changedInstance(onValueChange) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !group.getSkipping()) {
         Object hoursHolder = group.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (hoursHolder == empty) {
            // Example: 3725 gives hours 3725 / 3600 = 1 and minutes 3725 / 60 % 60 = 62 % 60 = 2.
            // The remaining 5 is dropped.
            hoursHolder = SnapshotStateKt.mutableStateOf(value / 3600L, SnapshotStateKt.structuralEqualityPolicy());
            group.updateRememberedValue(hoursHolder);
         }

         MutableState hoursState = (MutableState) hoursHolder;
         Object minutesHolder = group.rememberedValue();
         if (minutesHolder == empty) {
            minutesHolder = SnapshotStateKt.mutableStateOf(value / 60L % 60L, SnapshotStateKt.structuralEqualityPolicy());
            group.updateRememberedValue(minutesHolder);
         }

         MutableState minutesState = (MutableState) minutesHolder;
         Long hoursKey = ((Number) hoursState.getValue()).longValue();
         Long minutesKey = ((Number) minutesState.getValue()).longValue();
         boolean callbackChanged = (dirty & 0x70) == 32;
         Object sync = group.rememberedValue();
         if (callbackChanged || sync == empty) {
            // This uses the same sync pattern as the decimal variant, with tag 1, pairing
            // hoursState with minutesState.
            sync = new DurationSyncLambda(onValueChange, hoursState, minutesState, null, (byte) 1);
            group.updateRememberedValue(sync);
         }

         dh5.f(hoursKey, minutesKey, (Function2) sync, group);
         MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(new SpacedArrangement(16.0F, true, new AlignmentBias((byte) 10)), Alignment.Companion.getCenterVertically(), group, 54);
         int hashCode = group.getCompoundKeyHash();
         CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(group, Modifier.Companion);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         if (group.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         group.startReusableNode();
         if (group.getInserting()) {
            group.createNode(constructor);
         } else {
            group.useNode();
         }

         ComposeUpdater.set(group, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
         ComposeUpdater.set(group, locals, ComposeNodeOps.SetResolvedCompositionLocals);
         ComposeUpdater.set(group, hashCode, ComposeNodeOps.SetCompositeKeyHash);
         ComposeUpdater.reconcile(group, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(group, modifier, ComposeNodeOps.SetModifier);
         Long hoursValue = ((Number) hoursState.getValue()).longValue();
         Object onHoursChange = group.rememberedValue();
         if (onHoursChange == empty) {
            onHoursChange = new StateLambda(hoursState, (byte) 11);
            group.updateRememberedValue(onHoursChange);
         }

         Function1 hoursCallback = (Function1) onHoursChange;
         LinkedHashSet hoursOptions = new LinkedHashSet<>(CollectionsKt.toMutableList(new fda(0L, 5000L)));
         Object hoursLabel = group.rememberedValue();
         if (hoursLabel == empty) {
            hoursLabel = new DispatchingFunction2((byte) 25);
            group.updateRememberedValue(hoursLabel);
         }

         WheelPicker.wheelPicker(
            hoursValue,
            hoursCallback,
            hoursOptions,
            (Function1) hoursLabel,
            false,
            null,
            group,
            3120,
            48
         );
         TextDefaults styles = TextDefaults.styles;
         // Each unit label is emitted right after its picker, giving the order: hours wheel, h,
         // minutes wheel, min.
         TextComposables.text("h", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.caption, group, 6, 0, 131070);
         long minutesValue = ((Number) minutesState.getValue()).longValue();
         // Because of % 60, minutesState starts between 0 and 59 for non-negative value, the same
         // bounds passed to fda here.
         LinkedHashSet minutesOptions = new LinkedHashSet<>(CollectionsKt.toMutableList(new fda(0L, 59L)));
         Long boxedMinutes = minutesValue;
         Object onMinutesChange = group.rememberedValue();
         if (onMinutesChange == empty) {
            onMinutesChange = new StateLambda(minutesState, (byte) 12);
            group.updateRememberedValue(onMinutesChange);
         }

         Function1 minutesCallback = (Function1) onMinutesChange;
         Object minutesLabel = group.rememberedValue();
         if (minutesLabel == empty) {
            minutesLabel = new DispatchingFunction2((byte) 26);
            group.updateRememberedValue(minutesLabel);
         }

         // The flags and the true fifth argument mirror the tenths picker in
         // decimalDurationDisplay.
         WheelPicker.wheelPicker(
            boxedMinutes,
            minutesCallback,
            minutesOptions,
            (Function1) minutesLabel,
            true,
            null,
            group,
            27696,
            32
         );
         TextComposables.text("min", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.caption, group, 6, 0, 131070);
         group.endNode();
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TimeUpdateScope(value, onValueChange, changeFlags, (byte) 1));
      }
   }

   /**
    * Change bits cover only title (slot 0) and subtitle (slot 1), so content's slot-2 bits,
    * including 128, must come from var4. Example: settingsList passes 384 (0x180), so an unchanged
    * title and subtitle give 2 | 16 | 384 = 402, and 402 & 0x93 = 146 allows a skip.
    */
   public static final void expandableRow(
      final String title,
      final String subtitle,
      final ComposableLambda content,
      Composer composer1,
      int var4
   ) {
      Composer group = composer1.startRestartGroup(1206444494);
      Applier<?> applier = group.getApplier();
      int dirty = var4 | (group.changed(title) ? 4 : 2) | (group.changed(subtitle) ? 32 : 16);
      if ((dirty & 0x93) != 146 || !group.getSkipping()) {
         Object expandedHolder = group.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (expandedHolder == empty) {
            // Each row gets its own flag, which starts false the first time the row is composed.
            expandedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            group.updateRememberedValue(expandedHolder);
         }

         MutableState expanded = (MutableState) expandedHolder;
         // The target passed to gz.b is 90F while expanded and 0F otherwise. The returned holder
         // is read at the arrow icon below, not here.
         umh arrowRotation = gz.b(((Boolean) expanded.getValue()).booleanValue() ? 90.0F : 0.0F, null, "arrow animation", group,
               3072, 22);
         Modifier.Companion base = Modifier.Companion;
         Modifier columnModifier = efm.d(base);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignment.Companion.getStart(), group, 0);
         int compositeKeyHash = group.getCompoundKeyHash();
         CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(group, columnModifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         // applier was read once at the start of the group and is checked again before each of the
         // up to three nodes this method opens.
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
         ComposeUpdater.set(group, columnMaterialized, setModifier);

         // Header click toggles the expanded state
         Object toggle = group.rememberedValue();
         // toggle captures expanded, whose identity does not change, so it is built once with no
         // key.
         if (toggle == empty) {
            toggle = new ComposeLambda4(expanded, (byte) 18);
            group.updateRememberedValue(toggle);
         }

         Modifier headerModifier = SizeKt.fillMaxWidth(MatrixMath.padding(Clickables.clickable(base, false, null,
               (Function0) toggle, 15), 16.0F, 12.0F, 12.0F, 12.0F), 1.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy headerPolicy = StyleCache.rowMeasurePolicy(Arrangements.start, centerVertically, group, 48);
         int compositeKeyHash1 = group.getCompoundKeyHash();
         CompositionLocalMap headerLocals = group.getCurrentCompositionLocalMap();
         Modifier headerModifiers = ComposedModifierKt.materializeModifier(group, headerModifier);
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

         ComposeUpdater.set(group, headerPolicy, setPolicy);
         ComposeUpdater.set(group, headerLocals, setLocals);
         ComposeUpdater.set(group, compositeKeyHash1, setHash);
         ComposeUpdater.reconcile(group, reuse);
         ComposeUpdater.set(group, headerModifiers, setModifier);

         // Top section with title and subtitle
         TextDefaults styles = TextDefaults.styles;
         // dirty & 0xe forwards title's slot-0 bits as the first slot of the text call.
         TextComposables.text(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.body, group, dirty & 0xe, 0, 131070);
         androidx.compose.foundation.layout.SpacerKt.Spacer(new dh9(1.0F, true), group, 0);
         // dirty >> 3 & 0xe moves subtitle's slot-1 bits into slot 0: a changed subtitle sets 32,
         // and 32 >> 3 = 4 is the changed value for slot 0. 0x30 fills slot 1 for the modifier
         // argument.
         TextComposables.text(subtitle, MatrixMath.padding(base, 0.0F, 0.0F, 16.0F, 0.0F, 11), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.body,
               group, dirty >> 3 & 0xe | 0x30, 0, 131068);
         // arrowRotation is read here, inside the header, so each new value reaches the icon
         // modifier.
         Modifier arrowModifier = fj5.y(base, ((Number) arrowRotation.getValue()).floatValue());
         // The tint uses the same vtm.v(group) test as the row background in itemCountRow.
         IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231113, group, 0), null, arrowModifier, (vtm.v(group) ? AppColors.dark : AppColors.light).iconTint, group, 56, 0);
         // This closes the header row, so the optional content box and the trailing s53.e call
         // attach to the column.
         group.endNode();

         // Rendering the expanded content if necessary
         if ((Boolean) expanded.getValue()) {
            // Both branches open a replace group, each with its own key, so the composer can tell
            // expanded from collapsed and drop the content box on collapse. The empty else group
            // keeps the group structure matched.
            group.startReplaceGroup(1556523827);
            Modifier contentModifier = SizeKt.fillMaxWidth(efm.g(MatrixMath.padding(base, 16.0F, 8.0F)), 1.0F);
            v2b boxPolicy = ts1.c(Alignment.Companion.getCenter(), false);
            int compositeKeyHash2 = group.getCompoundKeyHash();
            CompositionLocalMap contentLocals = group.getCurrentCompositionLocalMap();
            Modifier contentModifiers = ComposedModifierKt.materializeModifier(group, contentModifier);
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

            ComposeUpdater.set(group, boxPolicy, setPolicy);
            ComposeUpdater.set(group, contentLocals, setLocals);
            ComposeUpdater.set(group, compositeKeyHash2, setHash);
            ComposeUpdater.reconcile(group, reuse);
            ComposeUpdater.set(group, contentModifiers, setModifier);
            // content runs while the box node is open, so whatever it emits becomes the box's
            // children.
            content.invoke(group, Integer.valueOf(6));
            group.endNode();
            group.endReplaceGroup();
         } else {
            group.startReplaceGroup(1556822698);
            group.endReplaceGroup();
         }

         // This is emitted after the optional box, so it stays the column's last child whether the
         // row is expanded or not.
         s53.e(MatrixMath.padding(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0L, group, 6, 6);
         group.endNode();
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableLambdaWrapper(title, subtitle, content, var4, (byte) 28));
      }
   }

   /**
    * Only state is tracked: 2 means same and 4 means changed. (dirty & 3) != 2 runs the body on a
    * change or on the force bit. Example: an unchanged state with failure 0 gives 2, so the body
    * can be skipped.
    */
   public static final void settingsList(
      final SettingsState state, Composer var1, final int failure
   ) {
      Composer group = var1.startRestartGroup(-805645932);
      int dirty = (group.changed(state) ? 4 : 2) | failure;
      if ((dirty & 3) != 2 || !group.getSkipping()) {
         // One onSelect read is shared by all six SettingsItemLambda instances below.
         Function1 onSelect = state.onSelect;
         Modifier modifier = MatrixMath.padding(s53.y(Modifier.Companion, s53.x(group), true, true, null), 0.0F, 16.0F, 1);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignment.Companion.getStart(), group, 0);
         int compositeKeyHash = group.getCompoundKeyHash();
         CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(group, modifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         if (group.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         group.startReusableNode();
         if (group.getInserting()) {
            group.createNode(constructor);
         } else {
            group.useNode();
         }

         ComposeUpdater.set(group, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
         ComposeUpdater.set(group, locals, ComposeNodeOps.SetResolvedCompositionLocals);
         ComposeUpdater.set(group, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
         ComposeUpdater.reconcile(group, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(group, materialized, ComposeNodeOps.SetModifier);
         // Each row pairs a string id, a state field, a rememberComposableLambda key and a SettingsItemLambda tag.
         // Keep the four together when reordering rows.
         expandableRow(
            b8g.v(2132019319, group),
            state.intensity,
            FragmentViewModelFactories.rememberComposableLambda(2031738346, true, new SettingsItemLambda(state, onSelect, (byte) 0), group),
            group,
            384
         );
         // 384 sets the content argument's slot, so each expandableRow can skip when its title
         // string and state field are unchanged. Each row uses a different
         // rememberComposableLambda key, so each keeps its own lambda slot.
         expandableRow(
            b8g.v(2132019321, group),
            state.syncInterval,
            FragmentViewModelFactories.rememberComposableLambda(669006369, true, new SettingsItemLambda(state, onSelect, (byte) 1), group),
            group,
            384
         );
         expandableRow(
            b8g.v(2132019305, group),
            state.microphoneNoiseReduction,
            FragmentViewModelFactories.rememberComposableLambda(-1479394462, true, new SettingsItemLambda(state, onSelect, (byte) 2), group),
            group,
            384
         );
         expandableRow(
            b8g.v(2132019315, group),
            state.speakerNoiseSuppression,
            FragmentViewModelFactories.rememberComposableLambda(667172003, true, new SettingsItemLambda(state, onSelect, (byte) 3), group),
            group,
            384
         );
         expandableRow(
            b8g.v(2132019304, group),
            state.logicalRoboticMicrophone,
            FragmentViewModelFactories.rememberComposableLambda(-1481228828, true, new SettingsItemLambda(state, onSelect, (byte) 4), group),
            group,
            384
         );
         expandableRow(
            b8g.v(2132019303, group),
            state.logicalRoboticSpeaker,
            FragmentViewModelFactories.rememberComposableLambda(665337637, true, new SettingsItemLambda(state, onSelect, (byte) 5), group),
            group,
            384
         );
         // This closes the column, whose children are the six rows.
         group.endNode();
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeContentLambda5(state, failure, (byte) 9));
      }
   }

   /**
    * focusAction is slot 0, compared by instance, and actionButton is slot 1, compared with
    * changed().
    */
   public static final void settingsSection(
      final ButtonAction focusAction, final SettingsState actionButton, Composer updater, int changed
   ) {
      Composer group = updater.startRestartGroup(1661720930);
      int dirty = (group.changedInstance(focusAction) ? 4 : 2) | changed | (group.changed(actionButton) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !group.getSkipping()) {
         String title = b8g.v(2132019890, group);
         boolean actionChanged = group.changedInstance(focusAction);
         Object exitAction = group.rememberedValue();
         // The exit wrapper is rebuilt from its own changedInstance call rather than from the
         // dirty bits. A new focusAction instance yields a new ByteSwitchAction tagged 6.
         if (actionChanged || exitAction == Composer.Companion.getEmpty()) {
            exitAction = new ByteSwitchAction(focusAction, (byte) 6);
            group.updateRememberedValue(exitAction);
         }

         // 24576 is 0x6000, bits in slot 4, where the remembered content lambda sits.
         z8n.b(
            title,
            (Function0) exitAction,
            null,
            null,
            FragmentViewModelFactories.rememberComposableLambda(437200907, true, new SectionContentLambda(actionButton, (byte) 7), group),
            group,
            24576,
            12
         );
      } else {
         group.skipToGroupEnd();
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         // The restart passes the caller's changed flags, not dirty.
         scope.updateScope(new ComposableLambdaDispatcher(focusAction, actionButton, changed, (byte) 5));
      }
   }
}
