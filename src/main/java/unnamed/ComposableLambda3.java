/*
 * Runs one of 30 pieces of composable or helper code, chosen by the type byte fixed at
 * construction. invoke switches on type and casts the two captured values and the two call
 * arguments to what that branch needs. Most branches take a Composer as arg1 and hand the captured
 * pair to one composable. Some of these read arg2 as flags and either emit content or skip to the
 * group end. Case 0 returns a measure result and case 27 adjusts a float. Case 5 builds a new
 * instance of type 6 over the same activity and collected state, so those two branches run nested,
 * one inside the other.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.draw.ClipKt;
import com.brinefen.tour.app.screen.main.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.flow.Flow;

public final class ComposableLambda3 implements Function2 {
    /**
     * Captured value for the branch that type selects. Its class is only checked when invoke casts
     * it, so a pairing that does not fit the branch fails there with ClassCastException, not at
     * construction.
     */
    public final Object first;
    /**
     * Second captured value, cast the same way. In case 5 it is the ActivityScope, in case 6 the
     * collected state, and in case 27 the holder whose state consumes the delta.
     */
    public final Object second;
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own case. Every other byte,
     * negative ones included, runs the default branch.
     */
    public final byte type;

    /**
     * The int parameter is neither stored nor read, so this builds the same object as the
     * three-argument constructor.
     */
    public ComposableLambda3(Object first, Object second, int unused, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public ComposableLambda3(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // type is final, so one instance always runs the same branch on every call.
        byte t = type;
        // Cases 5 and 11 compare this by identity with rememberedValue, to tell a slot that was
        // never written from one holding a stored value.
        Object empty = ComposeEmptySlots.EMPTY;
        switch (t) {
            case 0: {
                // Case 0 is the only branch whose result is not Unit. It returns whatever
                // state.measure produces.
                LayoutItemProvider provider = (LayoutItemProvider) first;
                LayoutMeasurer state = (LayoutMeasurer) second;
                SubcomposeScope subcompose = (SubcomposeScope) arg1;
                LayoutConstraints constraints = (LayoutConstraints) arg2;
                // Each call wraps the provider and the subcompose scope together in a new
                // LazyItemMeasurer. Only the raw value of the constraints is passed on.
                return state.measure(new LazyItemMeasurer(provider, subcompose), constraints.value);
            }
            case 1: {
                ComposableLambda m = (ComposableLambda) first;
                ContentScope scope = (ContentScope) second;
                Composer cmp = (Composer) arg1;
                // flags is unboxed from arg2, so a null arg2 throws NullPointerException here,
                // before any content runs.
                int flags = (Integer) arg2;
                // Only the low two bits decide this. For flags 2 changed is false, while 0, 1 and
                // 3 give true. Bit 0 alone goes as the first argument to the skip check.
                boolean changed = (flags & 3) != 2;
                // When the skip check returns false the content is not emitted and skipToGroupEnd is
                // called instead. Every branch that reads flags follows this shape.
                if (changed || !cmp.getSkipping()) {
                    // The content gets its own flags argument of 0, not the flags this lambda
                    // received.
                    m.invoke(scope, cmp, 0);
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // This case does not read arg2, and neither do the later cases that pass a fixed
                // number through updateChangedFlags. They call one composable with the two
                // captured values and the composer, so the flags it gets never depend on the
                // caller's.
                Modifier mod = (Modifier) first;
                ContentStyle action = (ContentStyle) second;
                Composer cmp = (Composer) arg1;
                StyledContentKt.StyledContent(mod, action, cmp, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                StatEntry2 svc = (StatEntry2) first;
                Modifier cmp = (Modifier) second;
                Composer cmp2 = (Composer) arg1;
                StatEntryKt.StatEntry(svc, cmp, cmp2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                SelectionOption navigator = (SelectionOption) first;
                Modifier cmp = (Modifier) second;
                Composer cmp3 = (Composer) arg1;
                SelectionOptionKt.SelectionOptionRow(navigator, cmp, cmp3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                MainActivity self = (MainActivity) first;
                ActivityScope host = (ActivityScope) second;
                Composer cmp = (Composer) arg1;
                int flags = (Integer) arg2;
                int marker = MainActivity.initMarker;
                boolean changed = (flags & 3) != 2;
                if (changed || !cmp.getSkipping()) {
                    // collectAsState runs on every pass that is not skipped. The state object it
                    // returns is captured by the checks below, by the effect block and by the
                    // nested type-6 lambda.
                    StateSnapshot state = ComposeStateKt.collectAsState(self.getMainViewModel().getMapControlsFlow(), cmp, 0);
                    // gravity comes from the current value and keys the LaunchedEffect below. A
                    // change in gravity cancels the running effect and starts the remembered block
                    // again.
                    Integer gravity = ((MapControlsState) state.getValue()).gravity;
                    boolean changed2 = cmp.matchesObject(host);
                    // Using | rather than || runs all three checks on every pass, whatever the
                    // earlier ones returned.
                    changed2 = changed2 | cmp.matchesObject(self);
                    changed2 = changed2 | cmp.changed(state);
                    Object next = cmp.rememberedValue();
                    // A new block is built only when a check reports a change or the slot holds
                    // the EMPTY marker. updateRememberedValue stores it, so the next pass reuses it along
                    // with the host, self and state it captured.
                    if (changed2 || next == empty) {
                        // The block is an EffectCoroutineLambda of kind 13 holding host, self and
                        // state. Its second argument is null.
                        EffectCoroutineLambda block = new EffectCoroutineLambda((byte) 13, null, host, self, state);
                        cmp.updateRememberedValue(block);
                        next = block;
                    }
                    // The effect gets the remembered block. A restart caused only by a new gravity
                    // therefore runs the same block while host, self and state are unchanged.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(gravity, (Function2) next, cmp, 0);
                    // The theme content is a new ComposableLambda3 of type 6 that shares self and
                    // this same state object. Case 6 then draws the overlay from the state
                    // collected here.
                    AppThemeKt.AppTheme(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(-2062922299, true, new ComposableLambda3(self, state, (byte) 6), cmp), cmp, 24576, 15);
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MainActivity self = (MainActivity) first;
                // second is cast to StateSnapshot, so whatever is stored there must be one,
                // matching the type the variable is declared as.
                StateSnapshot mapState = (StateSnapshot) second;
                Composer cmp = (Composer) arg1;
                int flags = (Integer) arg2;
                int marker = MainActivity.initMarker;
                boolean changed = (flags & 3) != 2;
                if (changed || !cmp.getSkipping()) {
                    // The overlay gets the state's current value and the view model's
                    // controlsHandler. Both are fetched again on every pass that is not skipped.
                    MapControlPositioner.MapControlsOverlay((MapControlsState) mapState.getValue(), self.getMainViewModel().controlsHandler, cmp, 8);
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                IdleListener handler = (IdleListener) first;
                Modifier cmp = (Modifier) second;
                Composer cmp4 = (Composer) arg1;
                MapControlPositioner.IdleIndicator(handler, cmp, cmp4, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 8: {
                MapControlsState state = (MapControlsState) first;
                Function0 layoutModifier = (Function0) second;
                Composer cmp = (Composer) arg1;
                MapControlPositioner.MapControlsButton(state, layoutModifier, cmp, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 onRefresh = (Function1) first;
                ComposableLambda cmp = (ComposableLambda) second;
                Composer cmp5 = (Composer) arg1;
                RefreshContentKt.RefreshContent(onRefresh, cmp, cmp5, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 10: {
                ResultConsumer svc = (ResultConsumer) first;
                Function2 metadata = (Function2) second;
                Composer cmp = (Composer) arg1;
                int flags = (Integer) arg2;
                boolean changed = (flags & 3) != 2;
                if (changed || !cmp.getSkipping()) {
                    // metadata runs as a composable with flags 0, and its result goes straight to
                    // svc. svc is therefore called once on each pass that is not skipped.
                    svc.invoke(metadata.invoke(cmp, 0));
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier = (Modifier) first;
                UserState user = (UserState) second;
                Composer cmp = (Composer) arg1;
                int flags = (Integer) arg2;
                boolean changed = (flags & 3) != 2;
                if (changed || !cmp.getSkipping()) {
                    // The incoming modifier gets two padding calls before it is materialized for
                    // the node opened below.
                    Modifier mod = MatrixMath.padding(MatrixMath.padding(modifier, 16f, 0f, 2), 0f, 16f, 0f, 32f, 5);
                    MeasurePolicy vertical = RememberedSpecHolder.rememberSpec(AlignmentCompanion.topArrangement, AlignmentConstants.verticalTop, cmp, 0);
                    // The key hash, the composition locals and the materialized modifier are all
                    // read before startReusableNode. The updates after node creation then write
                    // them to the node.
                    int stable = cmp.getCompoundKeyHash();
                    LocalValuesMap density = cmp.getCurrentCompositionLocalMap();
                    Modifier finalMod = ComposedModifierKt.materializeModifier(cmp, mod);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
                    // With no applier, invalidApplier is called. The throw null after it is
                    // reached only if that call returns.
                    if (cmp.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    cmp.startReusableNode();
                    boolean inserting = cmp.getInserting();
                    // While inserting, a new node is built from the ComposeUiNode constructor. On
                    // recomposition the node already in the slot table is reused.
                    if (inserting) {
                        cmp.createNode(ctor);
                    } else {
                        cmp.useNode();
                    }
                    // These five updates come after the node is created or reused and before any
                    // child is emitted. The node therefore has its policy, locals, key hash and
                    // modifier before its children are added.
                    ComposeUpdater.set(cmp, vertical, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(cmp, density, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(cmp, stable, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(cmp, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(cmp, finalMod, ComposeNodeOps.SetModifier);
                    RoundedShape radius = Palette.rounded(8f);
                    Modifier.Companion companion = Modifier.Companion;
                    // The clip comes before the background, so the rectangle background is drawn
                    // only inside the shape from Palette.rounded(8f).
                    Modifier tonalElev = ClipKt.clip(companion, radius);
                    // The container colour comes from the dark scheme when the system is in dark
                    // theme and from the light scheme otherwise. The check runs on every pass, so
                    // a theme switch recolours the item.
                    Modifier mod2 = Backgrounds.background(tonalElev, (DarkThemeKt.isSystemInDarkTheme(cmp, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).containerColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    Modifier mod3 = MatrixMath.padding(mod2, 16f, 10f);
                    // Children are emitted in this order: the list item, a 32 spacer, the tabs, a
                    // spacer with weight 1 and fill true, then the action button. The weighted
                    // spacer takes the space left over, which places the button after it.
                    ComposeComponents.ActivityListItem(user.user, mod3, cmp, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(companion, 32f), cmp, 0);
                    ComposeComponents.ContentTabs(user, cmp, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1f, true), cmp, 0);
                    // The action lambda is rebuilt only when user no longer matches or the slot is
                    // EMPTY. Otherwise the stored DetailPanelLambda of kind 2 is reused, with the
                    // user it captured.
                    boolean tiltStyle = cmp.matchesObject(user);
                    Object next = cmp.rememberedValue();
                    if (tiltStyle || next == empty) {
                        next = new DetailPanelLambda(user, (byte) 2);
                        cmp.updateRememberedValue(next);
                    }
                    ComposeComponents.ActionButton((Function0) next, cmp, 0);
                    // endNode closes the node opened by startReusableNode. The loading indicator
                    // below is therefore emitted beside that node, not inside it.
                    cmp.endNode();
                    // Both branches call startReplaceGroup with a different constant and then
                    // endReplaceGroup, so the calls stay paired on either path. Only the loading
                    // path emits LoadingIndicator.
                    if (user.isLoading) {
                        cmp.startReplaceGroup(2011994007);
                        PlaceholderKt.LoadingIndicator(0, 1, 0L, cmp);
                        cmp.endReplaceGroup();
                    } else {
                        cmp.startReplaceGroup(2012052628);
                        cmp.endReplaceGroup();
                    }
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ActivityListItemState item = (ActivityListItemState) first;
                Modifier cmp = (Modifier) second;
                Composer cmp6 = (Composer) arg1;
                ComposeComponents.ActivityListItem(item, cmp, cmp6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                ComposeIconHolder spec = (ComposeIconHolder) first;
                ComposableLambda cmp = (ComposableLambda) second;
                Composer cmp7 = (Composer) arg1;
                UiHelpers2.IconContent(spec, cmp, cmp7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                EntryRowState item = (EntryRowState) first;
                Modifier cmp = (Modifier) second;
                Composer cmp8 = (Composer) arg1;
                EntryRowKt.EntryRow(item, cmp, cmp8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                ExportOptionState option = (ExportOptionState) first;
                Function1 onSelect = (Function1) second;
                Composer cmp = (Composer) arg1;
                ExportOptionComposables.ExportOptionRow(option, onSelect, cmp, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Function0 label = (Function0) first;
                Function0 block = (Function0) second;
                Composer cmp = (Composer) arg1;
                Preconditions2.ConfirmButtons(label, block, cmp, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                MessageSummary banner = (MessageSummary) first;
                Modifier cmp = (Modifier) second;
                Composer cmp9 = (Composer) arg1;
                StatusBannerKt.StatusBanner(banner, cmp, cmp9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 cancel = (Function0) first;
                Function2 confirm = (Function2) second;
                Composer cmp10 = (Composer) arg1;
                DismissibleDialogKt.DismissibleDialog(cancel, confirm, cmp10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                AlertAction action = (AlertAction) first;
                Modifier cmp = (Modifier) second;
                Composer cmp11 = (Composer) arg1;
                AlertComposables.AlertActionButton(action, cmp, cmp11, RecomposeScopeImplKt.updateChangedFlags(57));
                return Unit.INSTANCE;
            }
            case 20: {
                AlertState alert = (AlertState) first;
                Function1 cancel = (Function1) second;
                Composer cmp = (Composer) arg1;
                AlertComposables.AlertView(alert, cancel, cmp, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                OptionsDialogState dialog = (OptionsDialogState) first;
                Function1 cancel = (Function1) second;
                Composer cmp = (Composer) arg1;
                Preconditions2.OptionsDialog(dialog, cancel, cmp, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 22: {
                Flow tabs = (Flow) first;
                Function1 onDismiss = (Function1) second;
                Composer cmp = (Composer) arg1;
                ProducerContentKt.ProducerContent(tabs, onDismiss, cmp, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                ContentDelegate call = (ContentDelegate) first;
                ComposableLambda dialog = (ComposableLambda) second;
                Composer cmp = (Composer) arg1;
                // Here the captured ContentDelegate is the receiver, and the captured lambda is
                // passed as its content.
                call.Content(dialog, cmp, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 24: {
                PoiSelectionDialogState state = (PoiSelectionDialogState) first;
                Function1 handler = (Function1) second;
                Composer cmp = (Composer) arg1;
                ComposeSections.PoiSelectionDialog(state, handler, cmp, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 25: {
                PoiSelectionContentState state = (PoiSelectionContentState) first;
                Modifier cmp = (Modifier) second;
                Composer cmp12 = (Composer) arg1;
                ComposeSections.PoiSelectionContent(state, cmp, cmp12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                SectionState state = (SectionState) first;
                Modifier cmp = (Modifier) second;
                Composer cmp13 = (Composer) arg1;
                SectionKt.Section(state, cmp, cmp13, RecomposeScopeImplKt.updateChangedFlags(57));
                return Unit.INSTANCE;
            }
            case 27: {
                FloatHolder unit = (FloatHolder) first;
                ScrollableStateHolder onEvent = (ScrollableStateHolder) second;
                // Case 27 does no composition. arg1 must be a Float, and arg2 is ignored.
                float value = (Float) arg1;
                // d is the distance from the last recorded value, and only the part the state
                // consumes is added back. For example, with unit.value 10 and value 25, d is 15.
                // If consume returns 6, unit.value becomes 16, and a second call with 25 asks for
                // the remaining 9.
                float d = value - unit.value;
                float e = onEvent.state.consume(d);
                unit.value = unit.value + e;
                return Unit.INSTANCE;
            }
            case 28: {
                SectionItemsState state = (SectionItemsState) first;
                Function1 arrangement = (Function1) second;
                Composer cmp = (Composer) arg1;
                ComposableSections.SectionItems(state, arrangement, cmp, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any type outside 0 to 28.
                List items = (List) first;
                ComposeSourceHolder source = (ComposeSourceHolder) second;
                Composer cmp = (Composer) arg1;
                AppUtils5.OnResumeEffect(items, source, cmp, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
