package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Device capabilities in a GPS backup metadata event: whether it has an air-pressure sensor. */
public final class Capabilities {
    public final boolean airPressure;

    public Capabilities(int seen, boolean airPressure) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CapabilitiesSerializer.INSTANCE.getDescriptor());
        }
        this.airPressure = airPressure;
    }
}
