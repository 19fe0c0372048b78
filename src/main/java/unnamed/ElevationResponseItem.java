package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** One point of an elevation response: its elevation, required but possibly null. */
public final class ElevationResponseItem {
    public final Double ele;

    public ElevationResponseItem(int seen, Double ele) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ElevationResponseItemSerializer.INSTANCE.getDescriptor());
        }
        this.ele = ele;
    }
}
