package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** A track-backup event: the time (in seconds) the recording stopped, written as "t". */
public final class Stop implements TrackpointBatch {
    public final double value;

    public Stop(double value) {
        this.value = value;
    }

    public Stop(int seen, double value) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, StopSerializer.instance.getDescriptor());
        }
        this.value = value;
    }
}
