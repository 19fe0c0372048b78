/*
 * A single Function2 that carries three captured values and a selector byte, and chooses its
 * behaviour by that selector. Most branches treat the first argument as a Composer and forward the
 * captured values to one render function. A few branches instead use the second argument as
 * changed flags and do their own skipping and remembering. Branches 0, 17 and 25 do not compose at
 * all: they launch a float dispatch coroutine, apply a scroll delta, or apply a text-selection
 * drag. Every branch returns Unit.INSTANCE, and the meaning of the three captured values depends
 * entirely on the selector.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 have their own case, and any other byte
     * value reaches the default SettingList branch.
     */
    public final byte selector;
    /**
     * Captured values whose runtime types must match what the chosen selector's branch casts them
     * to; a mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixes the selector at 12, so this instance always takes the pulsing tile grid branch.
     */
    public /* synthetic */ ComposableLambdaWrapper(TileGridSpec spec, ArrayList list, Function1 function) {
        this.selector = (byte)12;
        this.firstArg = spec;
        this.secondArg = list;
        this.thirdArg = function;
    }

    /**
     * General form: the caller supplies the selector, and so must supply values of the types that
     * branch expects.
     */
    public /* synthetic */ ComposableLambdaWrapper(Object obj, Object obj2, Object obj3, byte b) {
        this.selector = b;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    public /* synthetic */ ComposableLambdaWrapper(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.selector = b;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        super();
    }

    /**
     * The first argument is a Composer in most branches. In branches 0 and 17 it is a boxed Float,
     * and in branch 25 it is a pointer change. Only branches 8, 9, 12, 25 and 27 read the second
     * argument.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        byte switchingField = this.selector;
        // The Composer's sentinel for a slot that holds no remembered value yet; branches 8 and 27
        // compare against it to decide whether to build a new remembered object.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Always false, so in branches 9 and 27 the ternary reduces to the plain check that the
        // low two bits of the flags are not 2, the same test branch 8 writes directly.
        boolean fallback = false;
        // Starts true and is cleared only in branch 8, when the observed selection is null.
        boolean hasSelection = true;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (switchingField) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) first;
                AnimationTarget target = (AnimationTarget) second;
                TargetCallback callback = (TargetCallback) third;
                float floatValue = (Float) o;
                // The launched task only captures the float, target and callback; invoke returns
                // without waiting for it. The two nulls and 3 are passed through to
                // CoroutineLaunchers.launch unchanged.
                CoroutineLaunchers.launch(scope, null, null, new FloatDispatchTask(floatValue, target, callback, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ChoiceListState state = (ChoiceListState) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                // Like the other pass-through branches, this one ignores the second argument and
                // takes its changed flags from a fixed constant passed through
                // ChangedFlags.update, not from the caller.
                ChoiceList.render(state, function, modifier, host, ChangedFlags.update(393));
                return Unit.INSTANCE;
            }
            case 2: {
                ToggleListState state = (ToggleListState) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                ToggleList.render(state, function, modifier, host, ChangedFlags.update(393));
                return Unit.INSTANCE;
            }
            case 3: {
                OptionListState state = (OptionListState) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                OptionList.render(state, function, modifier, host, ChangedFlags.update(393));
                return Unit.INSTANCE;
            }
            case 4: {
                FilterListState state = (FilterListState) first;
                // In this branch the Modifier is the second captured value and the function is the
                // third, the reverse of branches 1 to 3, to match FilterList.render's parameter
                // order.
                Modifier modifier = (Modifier) second;
                Function1 function = (Function1) third;
                Composer host = (Composer) o;
                FilterList.render(state, modifier, function, host, ChangedFlags.update(57));
                return Unit.INSTANCE;
            }
            case 5: {
                SelectionListState state = (SelectionListState) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                SelectionList.render(state, function, modifier, host, ChangedFlags.update(393));
                return Unit.INSTANCE;
            }
            case 6: {
                ObjectDetails details = (ObjectDetails) first;
                ObjectDetailsOptions options = (ObjectDetailsOptions) second;
                Function1 function = (Function1) third;
                Composer host = (Composer) o;
                ObjectDetailsView.render(details, options, function, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 7: {
                String s = (String) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                TextEntryRow.render(s, function, modifier, host, ChangedFlags.update(385));
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 function = (Function0) first;
                ToolbarController controller = (ToolbarController) second;
                ObservableValue selection = (MutableObservableValue) third;
                Composer host = (Composer) o;
                int intValue = (Integer) o2;
                // The body runs only if the skip check accepts. Its second argument is false only when
                // the low two bits of o2 equal 2 (e.g. 2 or 6) and true for 0, 1 or 3. Otherwise
                // skipToGroupEnd runs and nothing is drawn.
                if ((intValue & 3) != 2 || !host.getSkipping()) {
                    // A null selection is what makes ToolbarButtons receive false as its first
                    // argument.
                    if (selection.getValue() == null) {
                        hasSelection = false;
                    }
                    // The ArchiveViewModel is rebuilt only when the controller changed or the slot
                    // is still empty. Otherwise the same instance is reused across recompositions,
                    // so the action passed to ToolbarButtons keeps its identity.
                    boolean changed = host.changed(controller);
                    Object remembered = host.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new ArchiveViewModel(controller, (byte) 10);
                        host.updateRememberedValue(remembered);
                    }
                    ToolbarButtons.render(hasSelection, function, (Function0) remembered, host, 0);
                } else {
                    host.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Function0 function = (Function0) first;
                Function0 function1 = (Function0) second;
                ConfirmationModel model = (ConfirmationModel) third;
                Composer host = (Composer) o;
                int intValue = (Integer) o2;
                // Same skip rule as branch 8: flags 6 with a skipping composer skip the group, and
                // flags 0, 1 or 3 always draw.
                if (((intValue & 3) != 2 ? true : fallback) || !host.getSkipping()) {
                    // The dialog title comes from a string resource. The content lambda is created
                    // through composableLambda under a fixed key, with DialogActions capturing the
                    // second function and the model.
                    DialogComposables.render(StringResources.get(2132019720, host), function,
                            FragmentViewModelFactories.composableLambda(-1854783768, true, new DialogActions(function1, model, (byte) 10), host), host, 384, 0);
                } else {
                    host.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ActivityItem item = (ActivityItem) first;
                Function1 function = (Function1) second;
                Function0 function1 = (Function0) third;
                Composer host = (Composer) o;
                ActivityComposables.render(item, function, function1, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 11: {
                ArrayList list = (ArrayList) first;
                Modifier modifier = (Modifier) second;
                Float alpha = (Float) third;
                Composer host = (Composer) o;
                LayoutUtils.render(list, modifier, alpha, host, ChangedFlags.update(49));
                return Unit.INSTANCE;
            }
            case 12: {
                TileGridSpec spec = (TileGridSpec) first;
                ArrayList list = (ArrayList) second;
                Function1 function = (Function1) third;
                Composer host = (Composer) o;
                int intValue = (Integer) o2;
                // Branch 12 applies the same skip rule on the low two bits of the flags as branch
                // 8.
                if ((intValue & 3) != 2 || !host.getSkipping()) {
                    // The alpha animates from 1.0 toward 0.1 with a tween whose length is
                    // PULSE_DURATION converted to milliseconds. The tween is wrapped in a
                    // repeatable spec with reverse repetition, so the value pulses back and forth.
                    MutableState alphaState = AnimationComposables.animateFloat(AnimationComposables.rememberTransition("tileBorderPulse", host, 0), 1.0F, 0.1F,
                            AnimationSpecs.repeatable(AnimationSpecs.tween((int) DurationMath.toMillis(TileGridDefaults.PULSE_DURATION), 2, Easings.DEFAULT), RepeatBehavior.Reverse, 4), "tileBorderAlpha", host,
                            29112, 0);
                    // Takes the primary colour of the dark or light scheme, depending on the
                    // system setting, and applies the current animated alpha. The border colour is
                    // read on each recomposition, so it follows the pulse.
                    long borderColor = ColorLongs.withAlpha((DarkThemeKt.isSystemInDarkTheme(host, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, ((Number) alphaState.getValue()).floatValue());
                    byte columns = spec.columns;
                    byte rows = spec.rows;
                    // The grid content captures the spec, list, function and computed border
                    // colour, so each tile is drawn with the pulsing border.
                    ComposableLambda content = FragmentViewModelFactories.composableLambda(237255376, true, new TileGridContent(spec, list, function, borderColor), host);
                    // Column and row counts come from the spec. The modifier is the bare
                    // Modifier.Companion, so none of the captured values affects the grid's outer
                    // modifier.
                    TileGrid.render(columns, rows, Modifier.Companion, 8.0F, content, host, 27648, 0);
                } else {
                    host.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TourTypeModel model = (TourTypeModel) first;
                String s = (String) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                TourTypeComponents.render(model, s, modifier, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 14: {
                String s = (String) first;
                Modifier modifier = (Modifier) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer host = (Composer) o;
                TextComposables.titledSection(s, modifier, content, host, ChangedFlags.update(433));
                return Unit.INSTANCE;
            }
            case 15: {
                String s = (String) first;
                RowStyle style = (RowStyle) second;
                Function0 function = (Function0) third;
                Composer host = (Composer) o;
                TextComposables.actionRow(s, style, function, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 16: {
                SheetState state = (SheetState) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                SheetComposables.render(state, function, modifier, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 17: {
                FloatHolder previous = (FloatHolder) first;
                ScrollController controller = (ScrollController) second;
                ScrollScopeHandle scope = (ScrollScopeHandle) third;
                float floatValue = (Float) o;
                // Requests only the difference from the last applied value. The request is
                // reversed if needed, scrolled, converted back, and reversed again; the consumed
                // amount is then added to previous.value. For example, with previous at 10 and an
                // incoming 25, a scroll of 15 is asked for. If only 12 is consumed, previous
                // becomes 22, so the next call asks for the rest.
                float consumed = controller.reverseIfNeeded(controller.toFloat(scope.scrollBy(controller.toOffset(controller.reverseIfNeeded(floatValue - previous.value)))));
                previous.value += consumed;
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableLambda content = (ComposableLambda) first;
                ComposableLambda content1 = (ComposableLambda) second;
                PaneSpec spec = (PaneSpec) third;
                Composer host = (Composer) o;
                TwoPaneLayout.render(content, content1, spec, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 19: {
                BannerModel model = (BannerModel) first;
                Function0 function = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                BannerComposables.render(model, function, modifier, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 20: {
                BoundState state = (BoundState) first;
                Modifier modifier = (Modifier) second;
                Function3 function = (Function3) third;
                Composer host = (Composer) o;
                StateBoundContent.render(state, modifier, function, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 21: {
                SearchFilter filter = (SearchFilter) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                SearchFilterComposables.render(filter, function, modifier, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 22: {
                MapperState state = (MapperState) first;
                MapperConfig config = (MapperConfig) second;
                Function2 function = (Function2) third;
                Composer host = (Composer) o;
                TourMapper.render(state, config, function, host, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 23: {
                String s = (String) first;
                LabeledTextOptions options = (LabeledTextOptions) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                LabeledTextComposables.showLabeledText(s, options, modifier, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 24: {
                LabeledTextOptions options = (LabeledTextOptions) first;
                TextAlignment alignment = (TextAlignment) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                LabeledValueComposables.render(options, alignment, modifier, host, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 25: {
                LongHolder total = (LongHolder) first;
                TextSelectionState selectionState = (TextSelectionState) second;
                LongHolder start = (LongHolder) third;
                PointerChange change = (PointerChange) o;
                Offset3 delta = (Offset3) o2;
                // The running total accumulates every drag delta, and the cursor is placed at the
                // fixed start point plus that total. For example, start (100, 50) with deltas (5,
                // 0) and then (3, 2) puts the cursor at (108, 52).
                long l = total.value = Offset3.plus(total.value, delta.packedValue);
                selectionState.updateDrag(CursorKind.Cursor, Offset3.plus(start.value, l));
                // The pointer change is consumed, and haptic feedback is given, only when
                // updateSelection reports true; the haptics step is skipped if no handler is set.
                if (selectionState.updateSelection(selectionState.currentSelection())) {
                    change.consume();
                    HapticHandler haptics = selectionState.haptics;
                    if (haptics != null) {
                        haptics.perform(9);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RangeValue range = (RangeValue) first;
                RangeValue range1 = (RangeValue) second;
                RangeStyle style = (RangeStyle) third;
                Composer host = (Composer) o;
                RangeComposables.render(range, range1, style, host, ChangedFlags.update(513));
                return Unit.INSTANCE;
            }
            case 27: {
                MutableObservableValue firstState = (MutableObservableValue) first;
                ToggleController controller = (ToggleController) second;
                MutableObservableValue secondState = (MutableObservableValue) third;
                Composer host = (Composer) o;
                int intValue = (Integer) o2;
                // Same skip rule as branch 8.
                if (((intValue & 3) != 2 ? true : fallback) || !host.getSkipping()) {
                    // The non-short-circuit | makes both changed checks run on every composition,
                    // since each one compares against and records its own slot value.
                    boolean changed = host.changedInstance(firstState) | host.changed(controller);
                    Object remembered = host.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // The remembered DispatchThunk captures the controller and both states and
                        // becomes the button's click action. It is recreated only when the first
                        // state instance or the controller changed, or on first composition.
                        remembered = new DispatchThunk(controller, firstState, secondState, (byte) 1);
                        host.updateRememberedValue(remembered);
                    }
                    ButtonComposables.button((Function0) remembered, null, false, null, null, null, ButtonContents.CONTENT, host, 805306368, 510);
                } else {
                    host.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                String s = (String) first;
                String s1 = (String) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer host = (Composer) o;
                LabeledContent.render(s, s1, content, host, ChangedFlags.update(385));
                return Unit.INSTANCE;
            }
            // Every selector without its own case lands here, including negative bytes.
            default: {
                SettingListState state = (SettingListState) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer host = (Composer) o;
                SettingList.render(state, function, modifier, host, ChangedFlags.update(393));
                return Unit.INSTANCE;
            }
        }
    }
}
