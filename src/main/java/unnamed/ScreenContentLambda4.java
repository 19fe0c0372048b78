/*
 * Compose content lambdas, each a Function2 of a Composer and change flags, with the branch chosen
 * by variant. Variant 0 puts a balloon around variant 2, which in turn wraps variant 4 in a
 * surface, and variant 1 puts a balloon around variant 3. Variant 3 draws the elevation profile
 * and any variant above 3 draws the warnings, both from the shared RoutingPathModel.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.brinefen.tour.routing.ui.RoutingFragment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda4 implements Function2 {
    public final byte variant;
    public final RoutingPathModel uiState;

    public ScreenContentLambda4(RoutingPathModel routingPathModel, byte by) {
        this.variant = by;
        this.uiState = routingPathModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.variant;
        RoutingPathModel uiState = this.uiState;
        switch (by) {
            case 0: {
                Composer taskHost = (Composer)object;
                // n carries the change flags, and the value 2 in its low two bits means no input
                // changed since the last composition.
                int n = (Integer)object2;
                int stateFlags = RoutingFragment.stateFlags;
                // The low bit of n and whether (n & 3) != 2 decide whether the content is emitted.
                // Otherwise it is skipped and skipToGroupEnd runs.
                if ((n & 3) != 2 || !taskHost.getSkipping()) {
                    // Creates a new variant-2 lambda as the balloon content, keyed by a fixed
                    // number that differs at each call site.
                    BalloonComposeUi.content(null, null, null, null, FragmentViewModelFactories.composableLambda(-1625985241, true, new ScreenContentLambda4(uiState, (byte)2), taskHost), taskHost, 24576, 15);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer taskHost = (Composer)object;
                int n = (Integer)object2;
                int stateFlags = RoutingFragment.stateFlags;
                if ((n & 3) != 2 || !taskHost.getSkipping()) {
                    // Same as variant 0, except that the balloon holds variant 3, the elevation
                    // profile.
                    BalloonComposeUi.content(null, null, null, null, FragmentViewModelFactories.composableLambda(1252875388, true, new ScreenContentLambda4(uiState, (byte)3), taskHost), taskHost, 24576, 15);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer taskHost = (Composer)object;
                int n = (Integer)object2;
                int stateFlags = RoutingFragment.stateFlags;
                if ((n & 3) != 2 || !taskHost.getSkipping()) {
                    // Puts a surface around variant 4, so the nesting that starts at variant 0
                    // ends in the warnings list.
                    SurfaceUi.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, FragmentViewModelFactories.composableLambda(-1574182782, true, new ScreenContentLambda4(uiState, (byte)4), taskHost), taskHost, 12582912, 127);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer taskHost = (Composer)object;
                int n = (Integer)object2;
                int stateFlags = RoutingFragment.stateFlags;
                if ((n & 3) != 2 || !taskHost.getSkipping()) {
                    List list;
                    // A null model or a null item list falls back to the list in on5.a, so the
                    // profile always receives a list.
                    if (uiState == null || (list = uiState.elevationGraphItems.items) == null) {
                        list = on5.a;
                    }
                    // The profile fills all the space its parent gives it.
                    SectionHeaderComposables.ElevationProfile(48, taskHost, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), list);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer taskHost = (Composer)object;
                int n = (Integer)object2;
                int stateFlags = RoutingFragment.stateFlags;
                if ((n & 3) != 2 || !taskHost.getSkipping()) {
                    // Passes the model's warnings to WarningsList with change flags of 0.
                    WarningsList.content(uiState.warnings, taskHost, 0);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
