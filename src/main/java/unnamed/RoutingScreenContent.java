/*
 * Composable content built as one Function2 with three nested layers chosen by mode. Any mode
 * other than 0 or 1 shows a balloon whose content is a remembered mode-1 instance. Mode 1 draws a
 * content surface around a remembered mode-0 instance, and mode 0 renders the list state with
 * padding and a click callback bound to the routing fragment. Each layer runs its body unless both
 * the incoming flags and the composer allow skipping, and otherwise jumps to the group end.
 */
package unnamed;

import com.brinefen.tour.routing.ui.RoutingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class RoutingScreenContent implements Function2 {
    public final byte mode;
    public final ComposeListHolder state;
    public final RoutingFragment fragment;

    public RoutingScreenContent(ComposeListHolder composeListHolder, RoutingFragment routingFragment, byte b2) {
        this.mode = b2;
        this.state = composeListHolder;
        this.fragment = routingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.mode;
        final RoutingFragment routingFragment = this.fragment;
        final ComposeListHolder composeListHolder = this.state;
        Unit unit = Unit.INSTANCE;
        switch (b2) {
            case 0:
                Composer grid = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // (flags & 3) != 2 is false for values such as 2 or 6. Bit 0 goes to the skip check
                // separately.
                if ((iIntValue & 3) != 2 || !grid.getSkipping()) {
                    // 16.0f is the only nonzero padding value passed.
                    Modifier modifierV = MatrixMath.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    boolean zMatchesObject = grid.changedInstance(routingFragment);
                    Object supplier = grid.rememberedValue();
                    // The callback is rebuilt only when the fragment instance changed or nothing
                    // is remembered yet, so recompositions reuse one FragmentCallbackLambda.
                    if (zMatchesObject || supplier == Composer.Companion.getEmpty()) {
                        supplier = new FragmentCallbackLambda(routingFragment, (byte) 0);
                        grid.updateRememberedValue(supplier);
                    }
                    ListHolderContent.render(composeListHolder, (Function1) supplier, modifierV, grid, 392);
                } else {
                    grid.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer topAppBar = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) != 2 || !topAppBar.getSkipping()) {
                    // Each outer layer wraps the next inner instance through rememberLambda with a
                    // fixed key, sharing the same state and fragment.
                    ContentSurface.render(null, null, 0L, 0L, 0.0f, 0.0f, null, FragmentViewModelFactories.rememberLambda(2014092864, true, new RoutingScreenContent(composeListHolder, routingFragment, (byte) 0), topAppBar), topAppBar, 12582912, 127);
                } else {
                    topAppBar.skipToGroupEnd();
                }
                return unit;
            default:
                Composer clickBalloon = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) != 2 || !clickBalloon.getSkipping()) {
                    BalloonComposeUi.show(null, null, null, null, FragmentViewModelFactories.rememberLambda(2132197307, true, new RoutingScreenContent(composeListHolder, routingFragment, (byte) 1), clickBalloon), clickBalloon, 24576, 15);
                } else {
                    clickBalloon.skipToGroupEnd();
                }
                return unit;
        }
    }
}
