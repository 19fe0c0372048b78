/*
 * Composable that draws a row with a tinted background, an optional icon of size 24 and a text,
 * all in the same content color. It follows Compose's restartable-function contract: it first
 * computes which parameters changed and skips the whole body when nothing did. Otherwise it builds
 * or reuses one layout node and emits the icon and the text into it. Finally it registers a lambda
 * so the runtime can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;

public abstract class IconTextRowKt {
    public static final void IconTextRow(final String str, Modifier modifier2, final Integer num, Composer composer2, final int i, final int i2) {
        int i3;
        Modifier modifier2Var;
        Integer numVar;
        Composer composerImpl2 = composer2.startRestartGroup(-697288847);
        // Each parameter has a bit slot in the changed mask; if the caller did not fill the slot
        // for str, the composer is asked and the code records 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i3 = (composerImpl2.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of the defaults mask means modifier was omitted, so its slot is filled directly
        // and no comparison is needed.
        if ((i2 & 2) != 0) {
            i3 |= 0x30;
            modifier2Var = modifier2;
        } else if ((i & 0x30) == 0) {
            modifier2Var = modifier2;
            i3 |= composerImpl2.changed(modifier2) ? 32 : 16;
        } else {
            modifier2Var = modifier2;
        }
        if ((i2 & 4) != 0) {
            i3 |= 0x180;
            numVar = num;
        } else if ((i & 0x180) == 0) {
            numVar = num;
            i3 |= composerImpl2.changed(num) ? 256 : 128;
        } else {
            numVar = num;
        }
        // The mask 0x93 keeps the force bit and the three unchanged bits. For example, three
        // unchanged parameters give 2|16|128 = 146, and only in that case, and only while the
        // composer allows skipping, is the body skipped.
        if ((i3 & 0x93) != 146 || !composerImpl2.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            if ((i2 & 2) != 0) {
                modifier2Var = companion;
            }
            if ((i2 & 4) != 0) {
                numVar = null;
            }
            Modifier shaped = BackgroundModifiers.withPalette(modifier2Var, Palette.DEFAULT);
            long color = ColorLongs.CONTENT;
            Modifier padded = MatrixMath.padding(Application.background(shaped, ColorLongs.withAlpha(color, 0.25F), BackgroundShapes.DEFAULT), 16.0F, 0.0F, 2);
            AlignmentBy rowPolicy = StyleCache.rememberStyle(new BorderStroke(8.0F, true, new AlignmentLambda((byte) 10)), AlignmentConstants.ROW_ALIGNMENT, composerImpl2, 54);
            int keyHash = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap hDensity = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl2, padded);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            ComposeUpdater.set(composerImpl2, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl2, hDensity, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl2, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl2, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl2, materialized, ComposeNodeOps.SetModifier);
            // The null path and the icon path use distinct group keys, so switching between them
            // replaces the group instead of mismatching slots.
            if (numVar == null) {
                composerImpl2.startReplaceableGroup(-530805049);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceableGroup(-530805048);
                Modifier iconModifier = LayoutSizes.size(companion, 24.0F);
                // Shifting right by 6 moves the slot for num down into the first-parameter slot
                // that the resolver expects.
                IconComposables.icon(IconResolver.resolve(numVar, composerImpl2, i3 >> 6 & 0xe), null, iconModifier, color, composerImpl2, 3512, 0);
                composerImpl2.endReplaceGroup();
            }
            TextComposables.text(str, MatrixMath.padding(companion, 0.0F, 8.0F, 1), color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextDefaults.styles.body, composerImpl2, i3 & 0xe | 0x1b0, 0, 131064);
            composerImpl2.endNode();
        } else {
            composerImpl2.skipToGroupEnd();
        }
        // When the scope is non-null, it gets a lambda that reruns this function with the original
        // masks and the same arguments.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl2.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new RestartLambda((byte) 6, i, i2, str, modifier2Var, numVar));
        }
    }
}
