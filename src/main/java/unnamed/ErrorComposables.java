package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class ErrorComposables {
    /**
     * A column with the error message above the error card; tapping the card calls onRetry.
     */
    public static final void showErrorCard(Modifier2 modifier, ComposeTheme errorItem, Function0 onRetry, TaskHost composer, int changed) {
        Composer composerImpl = composer.getItemAt(89993252);
        // Modifier is not compared, so its flags come only from changed. errorItem takes bits 4–6
        // and onRetry bits 7–9.
        int dirty = changed | (composerImpl.changedInstance(errorItem) ? 32 : 16) | (composerImpl.changedInstance(onRetry) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7. The body is skipped only at 146 (0x92).
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            BorderStroke border = new BorderStroke(8.0F, true, new AlignmentBias((byte)10));

            ColumnMeasurePolicy columnSpec = RememberedSpecHolder.rememberSpec(
                    border, AlignmentConstants.verticalTop, composerImpl, 6);

            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Density density = composerImpl.currentLocalMap();
            Modifier2 composedModifier = DurationConverter.materialize(composerImpl, modifier);
            EventListener3.DEFAULT.getClass();
            CompositionLocalProvider provider = ComposeNodeOps.nodeFactory;

            if (composerImpl.nodeApplier == null) {
                AuthSessionKt.throwInvalidApplier();
                throw null;
            }

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(provider);
            } else {
                composerImpl.useNode();
            }

            ComposeUpdater.setNodeValue(composerImpl, columnSpec, ComposeNodeOps.setMeasurePolicy);
            ComposeUpdater.setNodeValue(composerImpl, density, ComposeNodeOps.setLocals);
            ComposeUpdater.setNodeValue(composerImpl, hashCode, ComposeNodeOps.setKeyHash);
            ComposeUpdater.applyCallback(composerImpl, ComposeNodeOps.reuseCallback);
            ComposeUpdater.setNodeValue(composerImpl, composedModifier, ComposeNodeOps.setModifier);

            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 padded16 = MatrixMath.paddingDefault(modifierCompanion, 16.0F, 0.0F, 2);

            String errorMessage = TourUtils.getStringResource(2132019671, composerImpl);
            TextStyle errorTextStyle = TextDefaultsHolder.current.errorStyle;
            long errorTextColor = (GeometryUtils.isDarkMode(composerImpl) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor;
            TextComposables.text(errorMessage, padded16, errorTextColor, null, 0L, null, 0L, null, 0L, 2, false,
                    1, 0, errorTextStyle, composerImpl, 48, 24960, 110584);

            Modifier2 clickableModifier = MatrixMath.paddingDefault(
                    androidx.compose.foundation.b.c(modifierCompanion, false, null, onRetry, 15), 16.0F, 0.0F, 2);
            // (dirty >> 3) & 14 moves errorItem's flags from bits 4–6 into bits 1–3, the
            // renderer's first slot, and 8 is then ORed in.
            ErrorCardRenderer.render(errorItem, clickableModifier, composerImpl, (dirty >> 3 & 14) | 8, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts with the same arguments and the original changed flags.
            scope.block = new ComposeDispatchLambda(modifier, errorItem, onRetry, changed, (byte) 25);
        }
    }
}
