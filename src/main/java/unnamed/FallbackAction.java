package unnamed;

// Written from its caller (OfflineMapsActivity, mode 0): the default action when the orientation stays locked, which does nothing.

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FallbackAction implements Function0<Unit> {
    public final byte mode;

    public FallbackAction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
