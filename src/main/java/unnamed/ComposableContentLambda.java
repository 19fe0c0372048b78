/*
 * Supplies three composable content blocks picked by mode. Each takes a parameter object, the
 * Composer and change flags, and returns Unit. Mode 0 emits a layout node with top-start alignment
 * and padding taken from the PageState, then composes the rating panel inside it. Mode 1 draws the
 * rating bar section and a spacer, and any other mode shows a title text, a sparkline chart and
 * spacers. Callbacks built from onAction are stored in the composition and rebuilt only when their
 * inputs change, and each block skips its work when the composer allows it and the flags report no
 * change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposableContentLambda implements ActionHandler {
    /**
     * Selects the block run by invoke: 0, 1, or any other value for the sparkline block.
     */
    public final byte mode;
    /**
     * Panel data read by the blocks: mode 0 hands it to the rating panel, and the other modes read
     * its ratings and sparkline fields.
     */
    public final RatingPanelState stateHolder;
    /**
     * Handler passed to the rating panel in mode 0 and wrapped in the stored callbacks in the
     * other modes, where a different instance counts as a change and rebuilds those callbacks.
     */
    public final Function1 onAction;

    public ComposableContentLambda(byte b, RatingPanelState panelState, Function1 function1) {
        this.mode = b;
        this.stateHolder = panelState;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        PageState pageState;
        // Sentinel that rememberedValue returns when a slot holds nothing yet; it is compared
        // against to decide whether a callback must be created.
        Object composeEmptyMarker = Composer.Companion.getEmpty();
        Modifier.Companion modifier2 = Modifier.Companion;
        RatingPanelState panelState = this.stateHolder;
        switch (this.mode) {
            case 0: {
                pageState = (PageState) obj; Composer composer = (Composer) obj2; intValue = (Integer) obj3;
                pageState.getClass();
                // When the caller has not already encoded the PageState's state in bits 1 and 2,
                // sets 4 if it differs from the previous composition and 2 if it is the same.
                if ((intValue & 6) == 0) { intValue |= composer.changed(pageState) ? 4 : 2; }
                // Skips only when the masked bits equal exactly 18 and the composer is skipping.
                // For example, flags 18 with a skipping composer jump to the group end, while
                // flags 20 (state changed, 20 & 19 = 16) re-emit the node.
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    Function1 function12 = this.onAction;
                    Modifier a = MatrixMath.padding(modifier2, pageState);
                    // Box measure policy that places children at top start; false leaves min
                    // constraints unpropagated to children.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, a);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> factory = ComposeNodeOps.Constructor;
                    // A node can only be emitted through an applier, so a missing one is reported
                    // by invalidApplier before any node is started.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the node group. The setters below and the panel content belong to this
                    // node until endNode closes it, so nothing may be emitted between them that is
                    // not part of it.
                    composer.startReusableNode();
                    // A fresh node is created while inserting, otherwise the existing one is reused
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, composition locals, key hash and modifier onto
                    // the node, in this order, on every composition of this block.
                    ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, materializeModifier, ComposeNodeOps.SetModifier);
                    // Composes the panel as the node's child, which is why it sits between the
                    // setters and endNode.
                    RatingPanel.content(panelState, function12, composer, RatingPanelState.CHANGED_FLAGS);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TransitionProvider transitionProvider = (TransitionProvider) obj; Composer composer = (Composer) obj2; intValue = (Integer) obj3;
                // Here bits 0 and 4 are masked (17): with flags 16 and a skipping composer the
                // block is skipped, and any other combination composes it.
                transitionProvider.getClass(); if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Function1 function13 = this.onAction;
                    // The sparkline button is offered only when the panel has sparkline data; the
                    // section gets a padding of 16.
                    StarRatingSource ratings = panelState.ratings; boolean showSparklineButton = panelState.sparkline != null; Modifier modifier3 = MatrixMath.padding(modifier2, 16.0f, 0.0f, 2);
                    // Reuses the stored callback unless onAction changed or the slot is still
                    // empty, so recompositions hand the same Function0 to the section.
                    boolean changed = composer.changed(function13); Object current = composer.rememberedValue(); if (changed || current == composeEmptyMarker) { current = new CallbackLambda(function13, (byte) 17); composer.updateRememberedValue(current); }
                    Function0 function0 = (Function0) current; ComposeIndicators.drawValueBarsSection(ratings, showSparklineButton, modifier3, function0, composer, 384, 0);
                    // Fixed 32 gap below the bar section.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier2, 32.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TransitionProvider transitionProvider = (TransitionProvider) obj; Composer composer = (Composer) obj2; intValue = (Integer) obj3;
                transitionProvider.getClass(); if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Title text from a string resource in the body style, followed by a 16 gap
                    // before the chart.
                    Function1 function14 = this.onAction; String stringResource = StringResources_androidKt.stringResource(2132019694, composer, 0); Modifier modifier4 = MatrixMath.padding(modifier2, 16.0f, 0.0f, 2); TextComposables.text(stringResource, modifier4, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.body, composer, 48, 0, 131068); androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier2, 16.0f), composer, 0); Modifier modifier5 = MatrixMath.padding(modifier2, 16.0f, 0.0f, 2);
                    SparklineData sparklineData = panelState.sparkline;
                    // Chart tint: the color scheme's accent at 5% alpha, combined with its surface
                    // by blendColors; the dark or light scheme is chosen by the system theme.
                    long blendedColor = AppUtilities.blendColors(ColorLongs.withAlpha((DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).accent, 0.05f), (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).surface);
                    // Stores the first of two callbacks, rebuilt when onAction or the panel state
                    // instance changes. The two reads must keep this order, because each
                    // rememberedValue call returns the next slot.
                    boolean changed2 = composer.changed(function14) | composer.changedInstance(panelState); Object current2 = composer.rememberedValue(); if (changed2 || current2 == composeEmptyMarker) { current2 = new SparklineCallback((byte) 0, panelState, function14); composer.updateRememberedValue(current2); }
                    // Second callback, variant 1, rebuilt under the same condition as the first.
                    Function0 firstCallback = (Function0) current2; boolean changed3 = composer.changed(function14) | composer.changedInstance(panelState); Object current3 = composer.rememberedValue(); if (changed3 || current3 == composeEmptyMarker) { current3 = new SparklineCallback((byte) 1, panelState, function14); composer.updateRememberedValue(current3); }
                    Function0 secondCallback = (Function0) current3;
                    // Both stored callbacks are passed to the chart along with the sparkline data
                    // and the tint.
                    SparklineChart.render(modifier5, sparklineData, blendedColor, firstCallback, secondCallback, null, null, composer, 70, 96);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier2, 32.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
