package unnamed;

import com.brinefen.tour.connectionService.ui.ConnectionServiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content body. Type 0 renders the outer balloon, and any other type renders the
 * account screen.
 */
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
        boolean z = false;
        ConnectionServiceFragment connectionServiceFragment = this.fragment;
        switch (b) {
            case 0:
                TaskHost taskHost = (TaskHost) obj;
                int intValue = ((Integer) obj2).intValue();
                // Passes bit 0 of the flags. The second argument is false only when the low two
                // bits equal 2; for example, flags 2 gives false, while flags 3 gives true.
                if (taskHost.updateFlag(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The nested content reuses this class with type 1 under key 38050942.
                    BalloonComposeUi.show(null, null, null, null, FragmentViewModelFactories.rememberComposable(38050942, true, new ScreenContent(connectionServiceFragment, (byte) 1), taskHost), taskHost, 24576, 15);
                } else {
                    taskHost.clearSelection();
                }
                return Unit.a;
            default:
                TaskHost taskHost2 = (TaskHost) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (taskHost2.updateFlag(intValue2 & 1, (intValue2 & 3) != 2)) {
                    boolean matchesObject = taskHost2.matchesObject(connectionServiceFragment);
                    Object current = taskHost2.getCurrent();
                    // The callback is remembered and is rebuilt only when the fragment changed or
                    // the slot is still empty. Otherwise the stored instance is reused.
                    if (matchesObject || current == ComposeEmptySlots.EMPTY) {
                        current = new ActionInvoker2(connectionServiceFragment, (byte) 23);
                        taskHost2.submitItem(current);
                    }
                    AccountStatusKt.AccountScreen(0, taskHost2, null, (Function0) current);
                } else {
                    taskHost2.clearSelection();
                }
                return Unit.a;
        }
    }
}
