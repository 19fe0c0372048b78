/*
 * Composes a full-width content block: a column whose modifier stacks a placeholderColor rectangle
 * background, a remembered pointer callback, fixed paddings and horizontal window-inset padding,
 * and whose children come from the caller's lambda. ContentBox follows the Compose restart-group
 * protocol. It opens a restart group, then either builds and updates a layout node or skips the
 * body, then closes the group and registers a restart lambda. The layout node is created or reused
 * between startNode and endNode, and its properties are set inside that pair before the content
 * runs.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

public abstract class ContentContainer {
    /**
     * Background color painted behind the block, computed once when the class loads.
     */
    public static final long placeholderColor = AppUtilities.colorFromRgbAlpha(16, 0.2f, 0.2f, 0.2f);
    /**
     * Built by the same call as placeholderColor, with 0.4 in each color component instead of 0.2.
     */
    public static final long placeholderHighlight = AppUtilities.colorFromRgbAlpha(16, 0.4f, 0.4f, 0.4f);

    public static final void ContentBox(final ComposableLambda composableContent3, Composer taskHost, final int i) {
        Composer dh = taskHost.startRestartGroup(-936080199);
        // Runs the body unless the low two bits of the changed flags i equal 2, meaning the
        // arguments are unchanged, and the composer also allows skipping; in that case the group
        // is skipped at 67.
        if ((i & 3) != 2 || !dh.getSkipping()) {
            Modifier background = Backgrounds.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), placeholderColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Object rememberedValue = dh.rememberedValue();
            // The callback object is created only on the first composition of this slot and then
            // stored, so later recompositions pass the same Function1 to withPointerCallback
            // instead of a new one.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LambdaDispatcher4((byte) 22);
                dh.updateRememberedValue(rememberedValue);
            }
            Modifier withPointerCallback = AppUtilities.withPointerCallback(background, (Function1) rememberedValue);
            // The spacing local is consumed three times, but each value is only checked for null;
            // the paddings below use the literal values 16 and 8.
            ProvidableCompositionLocal providableCompositionLocal = SpacingLocals.LocalSpacing;
            ((AppSpacing) dh.consume(providableCompositionLocal)).getClass();
            Modifier paddingWithDefaults = MatrixMath.padding(withPointerCallback, 16.0f, 0.0f, 2);
            ((AppSpacing) dh.consume(providableCompositionLocal)).getClass();
            ((AppSpacing) dh.consume(providableCompositionLocal)).getClass();
            Modifier paddingEdges = MatrixMath.padding(paddingWithDefaults, 0.0f, 8.0f, 0.0f, 16.0f, 5);
            int layoutFlags = LayoutFlags.DEFAULT;
            InsetsSource insets = WorkSupport.rememberColorScheme(dh);
            // Combines the horizontal side flags with bit 0x20 to choose which inset sides the
            // padding applies to.
            int sides = InsetSides.HORIZONTAL | 0x20;
            Modifier windowInsetsPadding = WindowInsetsPaddingKt.windowInsetsPadding(paddingEdges, new SidedWindowInsets(insets, sides));
            // The measure policy uses start horizontal alignment and top vertical alignment,
            // matching the ColumnScope passed to the content at 64.
            MeasurePolicy m = RememberedSpecHolder.rememberSpec(AlignmentCompanion.Start, AlignmentConstants.verticalTop, dh, 0);
            int hashCode = dh.getCompoundKeyHash();
            CompositionLocalMap localValueMap = dh.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(dh, windowInsetsPadding);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A composer without an applier cannot create nodes, and invalidApplier throws, so the
            // throw after it is never reached.
            if (dh.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            dh.startNode();
            // On first insertion the node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (dh.getInserting()) {
                dh.createNode(nodeFactory);
            } else {
                dh.useNode();
            }
            // Each set writes one property of the node opened at 53. These calls sit between
            // startNode and endNode so they target this node and not a child that the content at
            // 64 creates.
            ComposeUpdater.set(dh, m, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(dh, localValueMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(dh, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(dh, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(dh, materialize, ComposeNodeOps.SetModifier);
            // The caller's content composes inside the node, so whatever it emits becomes this
            // column's children.
            composableContent3.invoke(ColumnScopeInstance.INSTANCE, dh, 54);
            dh.endNode();
        } else {
            dh.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no state that can invalidate it.
        // Otherwise the scope gets a ComposeLambda7 holding the content and flags i, which Compose
        // invokes to recompose this group.
        ScopeUpdateScope endRestartGroup = dh.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda7(composableContent3, i, (byte) 6));
        }
    }
}
