/*
 * Builds a bottom-sheet picker over tour-type filter items in Jetpack Compose.
 * createContextMenuState remembers a visibility flag and a draft filter, and runs an effect keyed
 * on the filter model. It then builds the item list and wraps it, with a remembered action
 * handler, in a TourTypePickerState. ContextMenuPopup passes that state's isBottomSheetShown flag
 * and a remembered action to modalSheet. ContextMenuBody lays out a column with a sheet handle,
 * the item list, a spacer and a confirm row. Remembered slots are matched by position, so every
 * rememberedValue call must keep its order between compositions.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class ContextMenuKt {
	public static final void ContextMenuPopup(TourTypePickerState state, Composer host, int changedFlags) {
		Composer composer = host.startRestartGroup(-1764794823);
		// The state argument is compared by identity: a new instance yields 4 and the same one
		// yields 2, and the caller's flags are ORed in.
		int dirty = (composer.changedInstance(state) ? 4 : 2) | changedFlags;
		// Recomposes unless the low two bits read exactly 2. Example: the same state with
		// changedFlags 0 gives dirty 2, so the body is skipped when the composer allows it; a new
		// state gives 4, 4 & 3 is 0, and the sheet is recomposed.
		if ((dirty & 3) != 2 || !composer.getSkipping()) {
			boolean shown = state.isBottomSheetShown;
			boolean changed = (dirty & 14) == 4 || composer.changedInstance(state);
			Object rememberedValue = composer.rememberedValue();
			// The action is rebuilt when the state was flagged as changed (bits 1 to 3 equal 4) or
			// differs by identity from the last call; otherwise the same lambda object is reused,
			// so modalSheet sees a stable argument.
			if (changed || rememberedValue == Composer.Companion.getEmpty()) {
				rememberedValue = new PickerAction(state, (byte) 0);
				composer.updateRememberedValue(rememberedValue);
			}
			SettingsBase.modalSheet(shown, null, (Function0) rememberedValue, false,
					FragmentViewModelFactories.composableLambda(-1911645586, true, new PickerContent(state), composer),
					composer, 196608, 26);
		} else {
			composer.skipToGroupEnd();
		}
		// endRestartGroup returns null when the body read nothing observable; otherwise the
		// registered lambda is built from the same state and the caller's original flags, not the
		// computed dirty value.
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new PickerContent(state, changedFlags));
		}
	}

	/**
	 * Emits two nested column nodes: an outer full-width one holding the sheet handle, and an
	 * inner one padded by 16 that holds the items, a 24 spacer and the confirm row.
	 */
	public static final void ContextMenuBody(TourTypePickerState state, Modifier modifier, Composer host, int changedFlags) {
		Composer composer = host.startRestartGroup(-1760859591);
		Applier<?> applier = composer.getApplier();
		// State is compared with changed (equality) into bits 1 to 3 and modifier into bits 4 to
		// 6; unchanged values give 2 and 16.
		int dirty = (composer.changed(state) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16);
		// Skips only when both parameters are unchanged and no force bit is set: 2 | 16 = 18, and
		// 18 & 19 = 18.
		if ((dirty & 19) != 18 || !composer.getSkipping()) {
			Modifier scrollModifier = BackgroundModifiers.scrollable(composer, SizeKt.fillMaxWidth(modifier, 1.0F));
			Arrangement.Vertical top = Arrangements.top;
			AlignmentValue alignmentValue = AlignmentConstants.verticalTop;
			MeasurePolicy columnPolicy = RememberedSpecHolder.rememberSpec(top, alignmentValue, composer, 0);
			int hashCode = composer.getCompoundKeyHash();
			CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
			EventListener3.DEFAULT.getClass();
			Function0<ComposeUiNode> composeUiNode = ComposeUiNode.Companion.getConstructor();
			// A layout node can only be emitted through a composer that has an applier; without
			// one, invalidApplier is called before startNode.
			if (applier == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			// On first composition a new node is created from the constructor; on recomposition
			// the node already at this position is reused, and the setters below refresh it.
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(composeUiNode);
			} else {
				composer.useNode();
			}
			// The node setters run in a fixed order: measure policy, composition locals, compound
			// key hash, the deactivation check, then the modifier.
			Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
			ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
			Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
			ComposeUpdater.set(composer, currentDensity, setLocals);
			Integer hash = hashCode;
			Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
			ComposeUpdater.set(composer, hash, setCompositeKeyHash);
			Function1<ComposeUiNode, Unit> applyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
			ComposeUpdater.reconcile(composer, applyHash);
			Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
			ComposeUpdater.set(composer, materialized, setModifier);
			// The handle is the outer column's first child, placed above the padded inner column.
			FragmentViewModelFactories.sheetHandle(null, 0.0F, composer, 0, 3);
			Modifier.Companion modifierCompanion = Modifier.Companion;
			// The inner column pads Modifier.Companion, so the caller's modifier affects only the
			// outer column.
			Modifier paddedModifier = MatrixMath.padding(modifierCompanion, 16.0F);
			MeasurePolicy innerPolicy = RememberedSpecHolder.rememberSpec(top, alignmentValue, composer, 0);
			int innerHashCode = composer.getCompoundKeyHash();
			CompositionLocalMap innerDensity = composer.getCurrentCompositionLocalMap();
			Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
			if (applier == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(composeUiNode);
			} else {
				composer.useNode();
			}
			ComposeUpdater.set(composer, innerPolicy, setMeasurePolicy);
			ComposeUpdater.set(composer, innerDensity, setLocals);
			ComposeUpdater.set(composer, innerHashCode, setCompositeKeyHash);
			ComposeUpdater.reconcile(composer, applyHash);
			ComposeUpdater.set(composer, innerMaterialized, setModifier);
			List list = state.tourTypeItems;
			// Bits 1 to 3 equal 4 only when state was flagged as changed; each of the four
			// remembered lambdas below is rebuilt on that, or when its slot is still empty.
			int stateFlags = dirty & 14;
			boolean z = stateFlags == 4;

			Object rememberedValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (z || rememberedValue == empty) {
				rememberedValue = new DispatchingLambda2(state, (byte) 14);
				composer.updateRememberedValue(rememberedValue);
			}
			Function1 function1 = (Function1) rememberedValue;
			boolean z2 = stateFlags == 4;
			Object rememberedValue2 = composer.rememberedValue();
			if (z2 || rememberedValue2 == empty) {
				rememberedValue2 = new PickerAction(state, (byte) 1);
				composer.updateRememberedValue(rememberedValue2);
			}
			SelectionListUtils.itemList(list, function1, (Function0) rememberedValue2, null, null, composer, 0, 24);

			androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifierCompanion, 24.0F), composer, 0);

			boolean z3 = stateFlags == 4;
			Object rememberedValue3 = composer.rememberedValue();
			if (z3 || rememberedValue3 == empty) {
				rememberedValue3 = new PickerAction(state, (byte) 2);
				composer.updateRememberedValue(rememberedValue3);
			}
			Function0 function0 = (Function0) rememberedValue3;
			boolean z4 = stateFlags == 4;
			Object rememberedValue4 = composer.rememberedValue();
			if (z4 || rememberedValue4 == empty) {
				rememberedValue4 = new PickerAction(state, (byte) 3);
				composer.updateRememberedValue(rememberedValue4);
			}
			// The confirm row gets the third and fourth remembered actions; they must stay after
			// the item-list lambdas because remembered slots are positional.
			ActionButtons.confirmRow(function0, (Function0) rememberedValue4, null, composer, 0, 4);
			// Closes the inner column first, then the outer one, matching the two startNode calls.
			composer.endNode();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}

		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new DispatchingLambda3(state, modifier, changedFlags, (byte) 8));
		}
	}

	/**
	 * Must run inside composition, since it reads and writes remembered slots on host; the result
	 * is rebuilt on every call.
	 */
	public static final TourTypePickerState createContextMenuState(FilterSetModel filterModel, FormatterProvider formatterProvider, RecentTourTypeRepository trackRepository, Function0 onDismiss, Function1 onEvent, Composer host) {
		// Each getClass call throws NullPointerException on a null argument, before any remembered
		// slot is touched.
		filterModel.getClass();
		formatterProvider.getClass();
		trackRepository.getClass();
		onDismiss.getClass();
		onEvent.getClass();

		// The sheet-visibility flag starts false and is remembered without keys, so it survives
		// changes to filterModel.
		Object rememberedValue = host.rememberedValue();
		Object empty = Composer.Companion.getEmpty();
		if (rememberedValue == empty) {
			rememberedValue = ComposeStateKt.mutableStateOf(Boolean.FALSE);
			host.updateRememberedValue(rememberedValue);
		}
		MutableState mutableState = (MutableState) rememberedValue;

		// The draft filter is seeded from filterModel.tourTypeFilter on first composition only;
		// later filterModel changes do not reset it here.
		Object rememberedValue2 = host.rememberedValue();
		if (rememberedValue2 == empty) {
			rememberedValue2 = ComposeStateKt.mutableStateOf(filterModel.tourTypeFilter);
			host.updateRememberedValue(rememberedValue2);
		}
		MutableState mutableState2 = (MutableState) rememberedValue2;

		// The effect lambda is rebuilt when filterModel changes by identity, and LaunchedEffect
		// keyed on filterModel cancels the running effect and starts the new one.
		boolean z = host.changedInstance(filterModel);
		Object rememberedValue3 = host.rememberedValue();
		if (z || rememberedValue3 == empty) {
			rememberedValue3 = new FilterSyncEffect(filterModel, mutableState2, null, (byte) 4);
			host.updateRememberedValue(rememberedValue3);
		}
		androidx.compose.runtime.EffectsKt.LaunchedEffect(filterModel, (Function2) rememberedValue3, host, 0);

		// Items are built from the saved filter, the current draft value, the formatter and the
		// repository; reading the draft during composition makes this scope recompose when it
		// changes.
		List list = SelectionListUtils.buildItems(filterModel.tourTypeFilter, (TourTypeFilterModel) mutableState2.getValue(), formatterProvider, trackRepository, host, 0);

		// The flag is read now, so the returned state holds a snapshot; the read also subscribes
		// this scope, so a change produces a new TourTypePickerState.
		boolean booleanValue = (Boolean) mutableState.getValue();
		// The handler is rebuilt when filterModel changes by identity or either callback changes,
		// so it never holds stale callbacks; it also captures both MutableStates.
		boolean matchesObject = host.changedInstance(filterModel) | host.changed(onDismiss) | host.changed(onEvent);
		Object rememberedValue4 = host.rememberedValue();
		if (matchesObject || rememberedValue4 == empty) {
			StateActionHandler handler = new StateActionHandler(filterModel, onDismiss, onEvent, mutableState, mutableState2, (byte) 1);
			host.updateRememberedValue(handler);
			rememberedValue4 = handler;
		}
		Function1 function1 = (Function1) rememberedValue4;

		return new TourTypePickerState(list, function1, booleanValue);
	}
}
