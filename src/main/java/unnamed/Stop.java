package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** A live-tracking "stop" update: the time (in seconds) the activity stopped, sent as "t". */
public final class Stop {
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
