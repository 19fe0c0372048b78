/*
 * Three Compose content lambdas chained by id. Id 0 applies AppTheme around an id 1 lambda, id 1
 * draws a FloatingActionButton whose content is an id 2 lambda, and id 2 collects the fragment
 * view model's state and renders NotificationCenter with it. Each nested lambda receives the same
 * fragment.
 */
package unnamed;

import com.brinefen.tour.userProfile.ui.notificationCenter.NotificationCenterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class NotificationCenterLambda implements Function2 {
    public final byte id;
    public final NotificationCenterFragment fragment;

    public NotificationCenterLambda(NotificationCenterFragment notificationCenterFragment, byte i) {
        this.id = i;
        this.fragment = notificationCenterFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer p = (Composer) obj;
                int intValue = (Integer) obj2;
                // Every branch skips work only when the mask's low two bits equal 2 and the
                // composer allows skipping; for example, mask 2 while skipping jumps to the group
                // end, but mask 3 always composes.
                if ((intValue & 3) != 2 || !p.getSkipping()) {
                    BalloonComposeUi.AppTheme(null, null, null, null, FragmentViewModelFactories.composableLambda(1942325929, true, new NotificationCenterLambda(this.fragment, (byte) 1), p), p, 24576, 15);
                } else {
                    p.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !p2.getSkipping()) {
                    SurfaceComposables.FloatingActionButton(null, null, 0L, 0L, 0.0f, 0.0f, null, FragmentViewModelFactories.composableLambda(214887556, true, new NotificationCenterLambda(this.fragment, (byte) 2), p2),
                            p2, 12582912, 127);
                } else {
                    p2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer p3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !p3.getSkipping()) {
                    // The view model is resolved lazily from the fragment, and collecting its
                    // state flow here makes this lambda recompose whenever a new
                    // NotificationCenterState arrives.
                    NotificationCenterState state = (NotificationCenterState) ComposeStateKt.collectAsState(((NotificationCenterViewModel) this.fragment.viewModelLazy.getValue()).state, p3, 0).getValue();
                    NotificationCenterContent.NotificationCenter(state, p3, 0);
                } else {
                    p3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
