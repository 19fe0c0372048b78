/*
 * Header composable run in a restart group. When inputs are unchanged and the composer is
 * skipping, it skips its whole body. Otherwise it emits a full-width row with an 8.0f spaced
 * arrangement, holding a weighted line, the title and a second weighted line, all drawn in the
 * theme's outline colour. It ends by registering a RestartLambda so the scope can be recomposed
 * alone.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public abstract class SectionHeaderComposable {
    /**
     * Row with the title between two weighted divider lines.
     */
    public static final void showSectionHeader(final int changed, Composer composer, Modifier modifier, final String title) {
        // A null title throws before any group is started.
        title.getClass();
        // This group is closed by endScope below on both the composing and the skipping path.
        final Composer composerImpl = composer.startRestartGroup(-796349104);
        // Bit 4 marks a changed title, 2 an unchanged one, and 0x30 is always added. Example:
        // changed 0 and an unchanged title give 0x32. Then flags & 0x13 is 18, so the second
        // the skip check argument is false.
        final int flags = changed | (composerImpl.changed(title) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        // Bit 0x1 coming from changed forces composition. Example: changed 1 makes flags & 0x13
        // equal 19, so the body runs even on a skipping composer.
        if ((flags & 0x13) != 18 || !composerImpl.getSkipping()) {
            // A single outline colour, taken from the dark or light scheme according to the system
            // theme, paints both lines and the title.
            final long color = (!androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.light : ColorSchemeSet.dark).outline;
            final Modifier.Companion companion = Modifier.Companion;
            final Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            final MeasurePolicy rememberStyle = StyleCache.rememberStyle(new SpacedArrangement(8.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.horizontalCenter, composerImpl, 54);
            final int hashCode = Long.hashCode(composerImpl.idValue);
            final Density config = composerImpl.currentConfig();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            EventListener3.DEFAULT.getClass();
            final Function0<ComposeUiNode> factory = ComposeNodeOps.Constructor;
            // With no holder, invalidApplier throws, so throw null is not reached.
            if (composerImpl.holder == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // When enabled, a new node is created from the factory; otherwise the existing node is
            // reused. Both paths end at endNode.
            if (composerImpl.enabled) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, rememberStyle, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, config, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, materialized, ComposeNodeOps.SetModifier);
            if (!(1.0f > 0.0)) {
                Preconditions3.checkArgument("invalid weight; must be greater than zero");
            }
            // The left line has weight 1.0 with fill true and height 1.0f, and is filled with the
            // outline colour on a rectangle shape.
            final Modifier leftLine = LayoutSizes.height(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f,
                    true), 1.0f);
            final androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            SpacerComposables.spacer(BitmapUtils.background(leftLine, color, shape), composerImpl, 0);
            // flags & 0xE passes the title's changed bits on to the text, so the text can skip
            // when only the row recomposes.
            TextComposables.text(title, null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.label, composerImpl, flags & 0xE, 0, 131066);
            if (!(1.0f > 0.0)) {
                Preconditions3.checkArgument("invalid weight; must be greater than zero");
            }
            // Built the same way as the left line, so both lines take equal width and the title
            // sits between them.
            SpacerComposables.spacer(BitmapUtils.background(LayoutSizes.height(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f,
                    true), 1.0f), color, shape), composerImpl, 0);
            composerImpl.endNode();
            // The restart lambda captures this modifier: Companion after composing, or the
            // caller's modifier after a skip.
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        final ScopeUpdateScope scope = composerImpl.endScope();
        // endScope returns null when there is no scope to restart; then no lambda is stored.
        if (scope != null) {
            // The lambda keeps the title, modifier and original changed flags, so a later restart
            // of this scope reuses them.
            scope.block = new RestartLambda(title, usedModifier, changed, (byte) 10);
        }
    }
}
