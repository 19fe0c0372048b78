/*
 * Composes a bottom-sheet fragment's content in three nested layers chosen by variant. Variant 0
 * applies AppTheme around a variant 1 instance, and variant 1 clips a surface with two rounded
 * corners around a variant 2 instance. Any other variant draws the content. The innermost layer
 * reports size changes through a remembered MeasureDistanceSheetHeight and renders the fragment
 * view model's current state with its unit formatter. Each layer takes the composer and change
 * flags as its two arguments and returns Unit.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import com.brinefen.tour.settings.ui.util.measureDistance.UtilMeasureDistanceBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class MeasureDistanceContentLambda implements Function2 {
    /**
     * Selects the layer; only 0 and 1 are matched, and every other value falls through to the
     * content layer.
     */
    public final byte variant;
    /**
     * Shared by all layers; each nested layer is created with this same fragment.
     */
    public final UtilMeasureDistanceBottomSheetFragment fragment;

    public MeasureDistanceContentLambda(UtilMeasureDistanceBottomSheetFragment fragment, byte variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object objObj, Object objObj2) {
        byte variant = this.variant;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean otherwise = false;
        UtilMeasureDistanceBottomSheetFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                Composer host = (Composer) objObj;
                int changed = (Integer) objObj2;
                // Skips only when the low two flag bits read 2 and the composer allows skipping;
                // flags 2 may skip, while 0 or 3 always recompose.
                if (((changed & 3) != 2 ? true : otherwise) || !host.getSkipping()) {
                    AppThemeKt.AppTheme(null, null, null, null, FragmentViewModelFactories.composableLambda(-771292389, true,
                            new MeasureDistanceContentLambda(fragment, (byte) 1), host), host, 24576, 15);
                } else {
                    host.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer host = (Composer) objObj;
                int changed = (Integer) objObj2;
                if (((changed & 3) != 2 ? true : otherwise) || !host.getSkipping()) {
                    // Radii 10, 10, 0, 0 go to Palette.roundedCorners, and the clip comes before
                    // the surface so its background follows that shape.
                    Modifier modifierD = ClipKt.clip(modifierCompanion, Palette.roundedCorners(10.0F, 10.0F, 0.0F, 0.0F));
                    Surfaces.surface(modifierD, null, 0L, 0L, 0.0F, 0.0F, null, FragmentViewModelFactories.composableLambda(1263909600,
                            true, new MeasureDistanceContentLambda(fragment, (byte) 2), host), host, 12582912, 126);
                } else {
                    host.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer host = (Composer) objObj;
                int changed = (Integer) objObj2;
                if ((changed & 3) != 2 || !host.getSkipping()) {
                    // The sheet's width (the shrunk layout modifier's call, assumed to be fillMaxWidth).
                    Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // The size callback is rebuilt only when a different fragment instance is
                    // seen, so onSizeChanged keeps the same lambda across recompositions.
                    boolean fragmentChanged = host.changedInstance(fragment);
                    Object rememberedValue = host.rememberedValue();
                    if (fragmentChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new MeasureDistanceSheetHeight(fragment);
                        host.updateRememberedValue(rememberedValue);
                    }
                    Modifier observedModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) rememberedValue);
                    // The view model's state is read through FlowStates.collectAsState on each
                    // composition of this layer and passed whole to the content.
                    MeasureDistanceState value = FlowStates
                            .collectAsState(fragment.getViewModel().getState(), host, 0).getValue();
                    Booleans unitFormatter = fragment.getViewModel().unitFormatter;
                    MeasureDistanceViews.content(value, unitFormatter, observedModifier, host, 0, 0);
                } else {
                    host.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
