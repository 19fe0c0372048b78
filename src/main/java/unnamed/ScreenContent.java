/*
 * Composable content for the connection service screen, where a byte tag picks one of two nested
 * levels. Tag 0 calls BalloonComposeUi.show with a remembered ScreenContent of tag 1 as its
 * content. Tag 1 remembers an ActionInvoker2 bound to the fragment and passes it as the callback
 * to AccountScreen. Both levels return Unit.
 */
package unnamed;

import com.brinefen.tour.connectionService.ui.ConnectionServiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContent implements Function2 {
    public final byte type;
    public final ConnectionServiceFragment fragment;

    public ScreenContent(ConnectionServiceFragment connectionServiceFragment, byte b) {
        this.type = b;
        this.fragment = connectionServiceFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        // z is never changed from false, so the first branch's condition matches the second's.
        boolean z = false;
        ConnectionServiceFragment connectionServiceFragment = this.fragment;
        switch (b) {
            case 0:
                Composer taskHost = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Drawing happens unless the low two bits of the int equal 2 and the composer is
                // skipping. For example, 6 & 3 = 2 may skip, while 7 & 3 = 3 always draws.
                if (((intValue & 3) != 2 ? true : z) || !taskHost.getSkipping()) {
                    // The remembered composable wraps a new ScreenContent of tag 1, so the default
                    // branch below runs as the container's content.
                    BalloonComposeUi.show(null, null, null, null, FragmentViewModelFactories.rememberComposable(38050942, true, new ScreenContent(connectionServiceFragment, (byte) 1), taskHost), taskHost, 24576, 15);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer taskHost2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2 || !taskHost2.getSkipping()) {
                    // A new ActionInvoker2 is built and stored only when the fragment instance
                    // changed or nothing was remembered yet. Otherwise the cached instance is
                    // reused, so AccountScreen receives the same callback object across
                    // recompositions.
                    boolean matchesObject = taskHost2.changedInstance(connectionServiceFragment);
                    Object current = taskHost2.rememberedValue();
                    if (matchesObject || current == Composer.Companion.getEmpty()) {
                        current = new ActionInvoker2(connectionServiceFragment, (byte) 23);
                        taskHost2.updateRememberedValue(current);
                    }
                    AccountStatusKt.AccountScreen(0, taskHost2, null, (Function0) current);
                } else {
                    taskHost2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
