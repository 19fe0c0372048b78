/*
 * Compose layout for a row of up to three icon buttons, written against the low-level Composer
 * API. SelectableRow records which parameters changed and skips the whole body when none did and
 * the composer allows skipping; otherwise it emits a row node with its buttons. At the end it
 * registers a BannerLambda so the runtime can recompose the row later with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;

public abstract class ToggleRowLayout {
    /**
     * Lays out a full-width row padded by 16. It holds an optional weighted leading button, a
     * weighted center button that is always present, and an optional trailing button 46 wide. The
     * body builds on Modifier.Companion and never uses modifier.
     */
    public static final void SelectableRow(Modifier modifier, boolean selected, boolean showLeading, boolean trailingContent, Function0 leadingContent, Function0 centerContent, Function0 trailingAction, Composer composer, int intVal) {
        // The three click lambdas are null-checked; the boolean flags are primitives and need no
        // check.
        leadingContent.getClass();
        centerContent.getClass();
        trailingAction.getClass();
        Composer composerImpl = composer.startRestartGroup(333412032);
        // Change flags of the parameters; the modifier slot is always marked as known.
        int fix = intVal | 6;
        // Each parameter has a 3-bit slot in the flags. When the caller left a slot at 0, the
        // composer is asked: for selected, 32 means changed and 16 means the same.
        if ((intVal & 0x30) == 0) {
            fix |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((intVal & 0x180) == 0) {
            fix |= composerImpl.changed(showLeading) ? 256 : 128;
        }
        if ((intVal & 0xc00) == 0) {
            fix |= composerImpl.changed(trailingContent) ? 2048 : 1024;
        }
        if ((0x6000 & intVal) == 0) {
            // Lambdas are compared by instance through changedInstance, not by equals.
            fix |= composerImpl.changedInstance(leadingContent) ? 16384 : 0x2_000;
        }
        if ((0x30000 & intVal) == 0) {
            fix |= composerImpl.changedInstance(centerContent) ? 131072 : 65536;
        }
        if ((0x180000 & intVal) == 0) {
            fix |= composerImpl.changedInstance(trailingAction) ? 1048576 : 0x80000;
        }
        Modifier resolvedModifier;
        // The mask keeps the lowest bit and the "same" bit of each of the seven slots. 599186 is
        // all "same" bits set with the lowest bit clear, so the body is skipped only when every
        // parameter is unchanged and the composer is skipping.
        if ((fix & 0x92493) != 599186 || !composerImpl.getSkipping()) {
            resolvedModifier = Modifier.Companion;
            Modifier fillModifier = MatrixMath.padding(SizeKt.fillMaxWidth(resolvedModifier, 1.0f), 16.0f, 0.0f, 2);
            // Children are spaced 8 apart, starting from the horizontal start.
            MeasurePolicy style = StyleCache.rememberStyle(new SpacedArrangement(8.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.horizontalStart, composerImpl, 6);
            int offsetSize = composerImpl.getCompoundKeyHash();
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();

            Modifier mat = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> nodeCreator = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier.
            if (composerImpl.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImpl.validateNodeExpected();
            // On first composition the node is created. On recomposition the existing node is
            // reused, and only its properties are written below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeCreator);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, style, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, offsetSize, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, mat, ComposeNodeOps.SetModifier);
            if (showLeading) {
                // Separate group keys for the present and absent branches keep the slot table
                // aligned when showLeading flips between compositions.
                composerImpl.startReplaceableGroup(181853294);
                float weight = 1.0f;
                // With the constant weight 1, neither this check nor the clamp below triggers.
                if (!(weight > 0.0f)) {
                    Preconditions3.checkArgument("invalid weight; must be greater than zero");
                }
                if (weight > Float.MAX_VALUE) {
                    weight = Float.MAX_VALUE;
                }
                Modifier cmreply = new LayoutWeightElement(weight, true);
                g2d cmed = new g2d(8f, 8f, 8f, 8f);
                // fix >> 12 & 0xe moves the leadingContent slot into IconButton's first slot, and
                // 0x6c00 marks its fourth and fifth arguments as static. The content lambda
                // captures selected, so the leading icon follows it.
                androidx.compose.material.IconButtonKt.IconButton(leadingContent, cmreply, false, cmed, FragmentViewModelFactories.composableLambda(-1482022034, true, new CheckedContentLambda((byte) 1, selected), composerImpl), composerImpl, fix >> 12 & 0xe | 0x6c00, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(182760478);
                composerImpl.endReplaceGroup();
            }
            float weight = 1.0f;
            if (!(weight > 0.0f)) {
                Preconditions3.checkArgument("invalid weight; must be greater than zero");
            }
            if (weight > Float.MAX_VALUE) {
                weight = Float.MAX_VALUE;
            }
            Modifier cmreply2 = new LayoutWeightElement(weight, true);
            g2d cmed2 = new g2d(8f, 8f, 8f, 8f);
            // centerContent sits one slot higher in the flags, hence the shift by 15.
            androidx.compose.material.IconButtonKt.IconButton(centerContent, cmreply2, false, cmed2, GeometryUtils.centerContent, composerImpl, fix >> 15 & 0xe | 0x6c00, 4);
            if (trailingContent) {
                composerImpl.startReplaceableGroup(183445020);

                Modifier cmreply3 = LayoutSizes.width(resolvedModifier, 46f);
                g2d cmed3 = new g2d(0f, 0f, 0f, 0f);
                // 0x6c30 also marks the modifier argument as static, since the 46-wide modifier
                // depends on no parameter.
                androidx.compose.material.IconButtonKt.IconButton(trailingAction, cmreply3, false, cmed3, GeometryUtils.trailingContent, composerImpl, fix >> 18 & 0xe | 0x6c30, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(183908222);
                composerImpl.endReplaceGroup();
            }
            // Closes the row node, so every child emitted above belongs to it.
            composerImpl.endNode();
        } else {
            composerImpl.skipCurrentGroup();
            // When the body is skipped, the caller's modifier is passed on to the restart lambda.
            // After composing, Modifier.Companion is passed instead.
            resolvedModifier = modifier;
        }
        // endRestartGroup returns null when this group needs no restart lambda.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original intVal, not fix, so the next run asks the
            // composer about changes again.
            scope.updateScope(new BannerLambda(resolvedModifier, selected, showLeading, trailingContent, leadingContent, centerContent, trailingAction, intVal));
        }
    }
}
