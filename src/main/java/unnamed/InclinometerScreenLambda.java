/*
 * Builds the inclinometer screen's Compose content in three nested levels selected by kind, each
 * level creating the next. Kind 0 applies the app theme around a kind 1 instance. Kind 1 places a
 * kind 2 instance inside the inclinometer surface. Any other kind collects the view model's state
 * and draws the screen. Every level takes the Composer and a changed mask and returns Unit.
 */
package unnamed;

import com.brinefen.tour.settings.ui.util.inclinometer.InclinometerFragmentFragment;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class InclinometerScreenLambda implements Function2 {
    public final byte kind;
    public final InclinometerFragmentFragment fragment;

    public InclinometerScreenLambda(InclinometerFragmentFragment inclinometerFragmentFragment, byte kind) {
        this.kind = kind;
        this.fragment = inclinometerFragmentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer taskHost = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only if the skip check accepts the changed mask. A mask whose low two
                // bits equal 2 passes false as the second argument. When the body is skipped,
                // skipToGroupEnd is called.
                if ((intValue & 3) != 2 || !taskHost.getSkipping()) {
                    // The child shares this fragment, so all three levels reach the same view
                    // model.
                    InclinometerScreenLambda inclinometerScreenLambda = new InclinometerScreenLambda(this.fragment, (byte) 1);
                    BalloonComposeUi.theme(null, null, null, null, FragmentViewModelFactories.composableLambda(755735673, true, inclinometerScreenLambda, taskHost), taskHost, 24576, 15);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer taskHost2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !taskHost2.getSkipping()) {
                    InclinometerScreenKt.inclinometerSurface((Function2) FragmentViewModelFactories.composableLambda(1521879380, true, new InclinometerScreenLambda(this.fragment, (byte) 2), taskHost2), taskHost2, 0);
                } else {
                    taskHost2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The Lazy is fetched before the skip check, so this happens even when the body is
                // skipped. getValue creates the view model only on first access.
                kotlin.Lazy<InclinometerViewModel> viewModelLazy = this.fragment.getViewModelLazy();
                Composer taskHost3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !taskHost3.getSkipping()) {
                    // The state is read fresh each time this level runs. onEvent is passed on as
                    // it is.
                    InclinometerState inclinometerState = (InclinometerState) FlowStates.collectAsState(viewModelLazy.getValue().getState(), taskHost3, 0).getValue();
                    // The Lazy returns the same view model instance that the state above came
                    // from.
                    InclinometerScreenKt.inclinometerScreen(inclinometerState, viewModelLazy.getValue().getOnEvent(), taskHost3, 0);
                } else {
                    taskHost3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
