/*
 * Composable content lambda with two layouts, picked by kind. Kind 0 draws a spaced row of toggle
 * buttons for favourite, navigate and an optional share; the favourite button's width follows a
 * remembered state, and a progress fraction is handed to its content. Any other kind draws a
 * full-size column holding a rounded, coloured box, with an optional label inside, followed by a
 * progress bar. The four Object slots carry different types per kind, so invoke casts them by
 * kind. Both branches read the available width from the ScaleProvider argument and skip their
 * group when the change flags show nothing new.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxKt;

public final class FavouriteRowContent implements Function3 {
    /**
     * 0 selects the button row; every other value, including the 1 set by the second constructor,
     * falls to the default branch.
     */
    public final byte kind;
    public final Object primarySlot;   // share callback, or the progress value
    /**
     * In kind 0 it fixes the favourite width target at 46; in kind 1 it allows the label and
     * passes sizeOverride to the progress bar.
     */
    public final boolean highlighted;
    public final Object secondarySlot; // favourite callback, or the padding state
    public final Object tertiarySlot;  // navigate callback, or the background colour state
    public final Object selectionSlot; // selected action, or the labelled entry

    /**
     * Builds the kind 0 button row; onShare may be null, which drops the share button and its
     * reserved width.
     */
    public FavouriteRowContent(Function0 onShare, boolean highlighted,
                               PlaceAction action, Function0 onFavourite,
                               Function0 onNavigate) {
        this.kind = 0;
        this.primarySlot = onShare;
        this.highlighted = highlighted;
        this.selectionSlot = action;
        this.secondarySlot = onFavourite;
        this.tertiarySlot = onNavigate;
    }

    /**
     * Builds the kind 1 box layout; sizeOverride reaches the progress bar only when highlighted.
     */
    public FavouriteRowContent(boolean highlighted, Float sizeOverride,
                               State paddingState, State colorState,
                               LabeledEntry entry) {
        this.kind = 1;
        this.highlighted = highlighted;
        this.primarySlot = sizeOverride;
        this.secondarySlot = paddingState;
        this.tertiarySlot = colorState;
        this.selectionSlot = entry;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final byte k = kind;
        final Modifier.Companion modifier = Modifier.Companion;
        final Object selectionSlot = this.selectionSlot;
        final Object tertiarySlot = this.tertiarySlot;
        final Object secondarySlot = this.secondarySlot;
        final Object primarySlot = this.primarySlot;
        final boolean highlighted = this.highlighted;
        switch (k) {
            default: {
                final Float sizeOverride = (Float) primarySlot;
                final State paddingState = (State) secondarySlot;
                final State colorState = (State) tertiarySlot;
                final LabeledEntry entry = (LabeledEntry) selectionSlot;
                final ScaleProvider scaleProvider = (ScaleProvider) p0;
                final Composer taskHost = (Composer) p1;
                int intValue = (int) p2;
                scaleProvider.getClass();
                // When the caller left this parameter's flag bits at zero, the composer compares
                // scaleProvider itself, setting 4 if it changed and 2 if not.
                if ((intValue & 0x6) == 0x0) {
                    intValue |= (taskHost.changed(scaleProvider) ? 4 : 2);
                }
                // The body runs unless the flags match the unchanged pattern 0x12 and the composer
                // allows skipping; otherwise skipToGroupEnd keeps the earlier output.
                if ((intValue & 0x13) != 0x12 || !taskHost.getSkipping()) {
                    final float width = scaleProvider.getScaleX();
                    final Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0f);
                    final MeasurePolicy spec = ColumnPolicies.rememberColumnPolicy(ArrangementDefaults.columnArrangement, AlignmentConstants.columnHorizontal, taskHost, 0);
                    int n = taskHost.getCompoundKeyHash();
                    final CompositionLocalMap config = taskHost.getCurrentCompositionLocalMap();
                    final Modifier resolveModifier = CoroutineScopeUtils.resolveModifier(taskHost, fillModifier);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // invalidApplier throws, so the throw null after it is never reached.
                    if (taskHost.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // A new node is created only while inserting; otherwise the existing one is
                    // reused. The set calls that follow then update its measure policy, locals,
                    // key hash and modifier.
                    taskHost.startReusableNode();
                    if (taskHost.getInserting()) taskHost.createNode(nodeFactory);
                    else taskHost.useNode();
                    final Function2<ComposeUiNode, MeasurePolicy, Unit> measureSetter = ComposeNodeOps.SetMeasurePolicy;
                    ComposeUpdater.set(taskHost, spec, measureSetter);
                    final Function2<ComposeUiNode, CompositionLocalMap, Unit> localsSetter = ComposeNodeOps.SetResolvedCompositionLocals;
                    ComposeUpdater.set(taskHost, config, localsSetter);
                    final Integer value = n;
                    final Function2<ComposeUiNode, Integer, Unit> hashSetter = ComposeNodeOps.SetCompositeKeyHash;
                    ComposeUpdater.set(taskHost, value, hashSetter);
                    final Function1<ComposeUiNode, Unit> hashHolder = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(taskHost, hashHolder);
                    final Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeNodeOps.SetModifier;
                    ComposeUpdater.set(taskHost, resolveModifier, modifierSetter);
                    // A weighted full-width box, padded by paddingState's value, clipped to a
                    // rounded shape of 2 and filled with colorState's colour. Reading both states
                    // here ties this composition to their changes.
                    final Modifier boxModifier = Backgrounds.background(
                            ClipModifiers.clip(
                                    MatrixMath.padding(
                                            SizeKt.fillMaxWidth(new LayoutWeightElement(1.0f, true), 1.0f),
                                            0.0f, ((Number) paddingState.getValue()).floatValue(), 1),
                                    RoundedShapes.rounded(2.0f)),
                            ((ColorLongs) colorState.getValue()).value, ColorUtils.defaultShape);
                    final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.boxContent, false);
                    n = taskHost.getCompoundKeyHash();
                    final CompositionLocalMap config2 = taskHost.getCurrentCompositionLocalMap();
                    final Modifier resolveModifier2 = CoroutineScopeUtils.resolveModifier(taskHost, boxModifier);
                    if (taskHost.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    taskHost.startReusableNode();
                    if (taskHost.getInserting()) taskHost.createNode(nodeFactory);
                    else taskHost.useNode();
                    ComposeUpdater.set(taskHost, boxPolicy, measureSetter);
                    ComposeUpdater.set(taskHost, config2, localsSetter);
                    ComposeUpdater.set(taskHost, n, hashSetter);
                    ComposeUpdater.reconcile(taskHost, hashHolder);
                    ComposeUpdater.set(taskHost, resolveModifier2, modifierSetter);
                    // The label shows only when highlighted and width is at least 44; a width of
                    // 40 takes the empty group. Distinct group keys keep the two branches apart in
                    // the slot table.
                    if (highlighted && DpValueKt.compare(Dp.Companion, width, 44.0f) >= 0) {
                        taskHost.startReplaceGroup(1579016379);
                        final Modifier labelModifier = MatrixMath.padding(modifier, 2.0f, 0.0f, 2);
                        final String label = entry.label;
                        final TextStyle style = TextStyle.a(TextDefaults.styles.base, 0L, 0L, null, null, 0L, new ColorValue(ColorLongs.withAlpha(ColorLongs.baseColor, 0.45f), 2, 2.0f), 0L, null, 16769023);
                        TextComposables.text(label, labelModifier, ColorLongs.textColor, BooleanHelper.textSize(taskHost), 0L, null, 0L, null, 0L, 1, false, 1, 0, style, taskHost, 432, 24960, 110576);
                        taskHost.endReplaceGroup();
                    }
                    else {
                        taskHost.startReplaceGroup(1579813606);
                        taskHost.endReplaceGroup();
                    }
                    // Closes the box node, so the progress bar lands in the column after it.
                    taskHost.endNode();
                    Float value3 = null;
                    // A null value is passed whenever the row is not highlighted, whatever
                    // sizeOverride holds.
                    if (highlighted) value3 = sizeOverride;
                    ProgressBar.draw(width, 384, taskHost, LayoutSizes.height(SizeKt.fillMaxWidth(modifier, 1.0f), 5.0f), value3);
                    // Closes the column node opened first.
                    taskHost.endNode();
                }
                else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Function0 onShare = (Function0) primarySlot;
                PlaceAction action = (PlaceAction) selectionSlot;
                Function0 onFavourite = (Function0) secondarySlot;
                Function0 onNavigate = (Function0) tertiarySlot;
                ScaleProvider scaleProvider = (ScaleProvider) p0;
                Composer taskHost = (Composer) p1;
                int intValue = (int) p2;
                scaleProvider.getClass();
                if ((intValue & 0x6) == 0x0) {
                    intValue |= (taskHost.changed(scaleProvider) ? 4 : 2);
                }
                if ((intValue & 0x13) != 0x12 || !taskHost.getSkipping()) {
                    // 54 is reserved for the share button only when onShare exists.
                    final float n2 = onShare != null ? 54.0f : 0.0f;
                    // Half of what remains after the share space and an 8 gap: width 300 with
                    // share gives (300 - 54 - 8) / 2 = 119; without share it gives (300 - 8) / 2 =
                    // 146.
                    final float n3 = (scaleProvider.getScaleX() - n2 - 8.0f) / 2.0f;
                    // Holds the favourite button width, targeting 46 when highlighted and n3
                    // otherwise.
                    final State widthState = StateHelpers.rememberState(highlighted ? 46.0f : n3, null, "favoriteButtonWidth", taskHost, 384, 10);
                    float c3;
                    // c3 is how far the current width sits between 46 and n3, clamped to 0..1: n3
                    // of 119 and a width of 82.5 give 36.5 / 73 = 0.5. At n3 of 46 or less the
                    // divisor would be zero or negative, so c3 is fixed at 1.
                    if (DpValueKt.compare(Dp.Companion, n3, 46.0f) > 0) {
                        c3 = kotlin.ranges.RangesKt.coerceIn((((Dp) widthState.getValue()).getValue() - 46.0f) / (n3 - 46.0f), 0.0f, 1.0f);
                    }
                    else {
                        c3 = 1.0f;
                    }
                    // Row arrangement with 8 spacing between the buttons.
                    final MeasurePolicy rowPolicy = StyleCache.rememberStyle(new SpacedArrangement(8.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.rowVertical, taskHost, 6);
                    int n4 = taskHost.getCompoundKeyHash();
                    final CompositionLocalMap config = taskHost.getCurrentCompositionLocalMap();
                    final Modifier resolveModifier = CoroutineScopeUtils.resolveModifier(taskHost, modifier);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (taskHost.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    taskHost.startReusableNode();
                    if (taskHost.getInserting()) taskHost.createNode(nodeFactory);
                    else taskHost.useNode();
                    ComposeUpdater.set(taskHost, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(taskHost, config, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(taskHost, n4, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(taskHost, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(taskHost, resolveModifier, ComposeNodeOps.SetModifier);
                    final Modifier favouriteModifier = LayoutSizes.width(modifier, ((Dp) widthState.getValue()).getValue());
                    // Each toggle is marked on when action names its button; the favourite content
                    // lambda receives c3, n3 and highlighted.
                    BitFlags.toggleButton(action == PlaceAction.Favourite, onFavourite, favouriteModifier, false,
                            new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f),
                            FragmentViewModelFactories.rememberComposableLambda(1666175299, true, new FavouriteButtonLambda(c3, n3, highlighted), taskHost),
                            taskHost, 221184, 8);
                    // The navigate button takes the width left over, through weight 1.
                    BitFlags.toggleButton(action == PlaceAction.Navigate, onNavigate, new LayoutWeightElement(1.0f, true), false,
                            new PaddingValuesImpl(8.0f, 8.0f, 8.0f, 8.0f), ButtonIcons.navigateContent, taskHost, 221184, 8);
                    // Separate group keys for the cases with and without share keep the slot table
                    // consistent when onShare switches between null and a callback.
                    if (onShare == null) {
                        taskHost.startReplaceGroup(872000726);
                        taskHost.endReplaceGroup();
                    }
                    else {
                        taskHost.startReplaceGroup(872000727);
                        BitFlags.toggleButton(action == PlaceAction.Share, onShare, LayoutSizes.width(modifier, 46.0f), false,
                                new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f), ButtonIcons.shareContent, taskHost, 221568, 8);
                        taskHost.endReplaceGroup();
                    }
                    // Closes the row node.
                    taskHost.endNode();
                }
                else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
