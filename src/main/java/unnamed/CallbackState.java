/*
 * Holds an optional no-argument callback in a state flow that starts at null; setCallback replaces
 * the value that collectors see.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CallbackState {
    public final MutableStateFlow callback = UtilityHelpers.readonlyStateFlow(null);
    public final MutableStateFlow readonlyCallback = this.callback;

    public final void setCallback(Function0 function0) {
        this.callback.setValue(function0);
    }
}
