/*
 * Composable lambda with two variants that share one ComposeHost. Variant 0 shows a
 * BalloonComposeUi whose content is a variant 1 lambda on the same host. Variant 1 collects the
 * host view model's UI state and renders it with CursorUtil together with the view model's config.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableContent implements Function2
{
    public final byte variant;
    public final ComposeHost state;

    public ComposableContent(ComposeHost host, byte b) {
        this.variant = b;
        this.state = host;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        boolean z = false;
        ComposeHost host = this.state;
        switch (b) {
            case 0:
                Composer taskHost = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // If the low two bits of the mask are 2, the body runs only when the composer is
                // not skipping. Any other value, e.g. 0, 1 or 3, always runs it.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (z || !taskHost.getSkipping()) {
                    // The nested variant 1 lambda is wrapped under a fixed key and passed as
                    // content; the four leading arguments are null.
                    BalloonComposeUi.show(null, null, null, null, FragmentViewModelFactories.rememberLambda(-401939783, true, new ComposableContent(host, (byte) 1), taskHost), taskHost, 24576, 15);
                } else {
                    // Taken when the skip check returns false; the body is skipped.
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ViewModelLazy viewModelLazy = host.viewModel;
                Composer taskHost2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (z || !taskHost2.getSkipping()) {
                    // The view model is obtained through the ViewModelLazy twice, once for the UI
                    // state flow and once for config.
                    CursorUtil.render((ScreenState) ComposeStateKt.collectAsState(((StateCollector) viewModelLazy.getValue()).uiState(), taskHost2, 0).getValue(), ((StateCollector) viewModelLazy.getValue()).config, taskHost2, 8);
                } else {
                    taskHost2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
