package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class ErrorComposables {
    /**
     * A column with the error message above the error card; tapping the card calls onRetry.
     */
    public static final void showErrorCard(Modifier modifier, ComposeTheme errorItem, Function0 onRetry, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(89993252);
        // Modifier is not compared, so its flags come only from changed. errorItem takes bits 4–6
        // and onRetry bits 7–9.
        int dirty = changed | (composerImpl.changedInstance(errorItem) ? 32 : 16) | (composerImpl.changedInstance(onRetry) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7. The body is skipped only at 146 (0x92).
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            BorderStroke border = new BorderStroke(8.0F, true, new AlignmentBias((byte)10));

            MeasurePolicy columnSpec = RememberedSpecHolder.rememberSpec(
                    border, AlignmentConstants.verticalTop, composerImpl, 6);

            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> provider = ComposeUiNode.Companion.getConstructor();

            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(provider);
            } else {
                composerImpl.useNode();
            }

            ComposeUpdater.set(composerImpl, columnSpec, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, composedModifier, ComposeNodeOps.SetModifier);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier padded16 = MatrixMath.padding(modifierCompanion, 16.0F, 0.0F, 2);

            String errorMessage = StringResources_androidKt.stringResource(2132019671, composerImpl, 0);
            TextStyle errorTextStyle = TextDefaults.styles.error;
            long errorTextColor = (DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor;
            TextComposables.text(errorMessage, padded16, errorTextColor, null, 0L, null, 0L, null, 0L, 2, false,
                    1, 0, errorTextStyle, composerImpl, 48, 24960, 110584);

            Modifier clickableModifier = MatrixMath.padding(
                    Clickables.clickable(modifierCompanion, false, null, onRetry, 15), 16.0F, 0.0F, 2);
            // (dirty >> 3) & 14 moves errorItem's flags from bits 4–6 into bits 1–3, the
            // renderer's first slot, and 8 is then ORed in.
            ErrorCardRenderer.render(errorItem, clickableModifier, composerImpl, (dirty >> 3 & 14) | 8, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts with the same arguments and the original changed flags.
            scope.updateScope(new ComposeDispatchLambda(modifier, errorItem, onRetry, changed, (byte) 25));
        }
    }
}
