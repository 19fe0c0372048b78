package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * kotlinx.coroutines' MutableSharedFlow as the callers make it (no replay; a set bit 2 of mask takes the default
 * extraBufferCapacity 0, bit 4 the default BufferOverflow.SUSPEND); it stands in for the library copy in AppUtils3.kt,
 * which stays out of the build.
 */
public final class AppUtils3 {
    private AppUtils3() {
    }

    public static <T> MutableSharedFlow<T> createSharedFlowDefaults(int extraBufferCapacity, int mask, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
