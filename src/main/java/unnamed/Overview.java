package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Region names of a location in the yearly review's location details; all three are required. */
public final class Overview {
    public final String state;
    public final String federalState;
    public final String mountainRange;

    public Overview(String state, int seen, String federalState, String mountainRange) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, OverviewSerializer.INSTANCE.getDescriptor());
        }
        this.state = state;
        this.federalState = federalState;
        this.mountainRange = mountainRange;
    }
}
