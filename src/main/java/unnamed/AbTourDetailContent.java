package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Remote-config content for the tour detail A/B test: how many text lines to show (may be null). */
public final class AbTourDetailContent {
    public final Integer numberOfTextLines;

    public AbTourDetailContent(int seen, Integer numberOfTextLines) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AbTourDetailContentSerializer.INSTANCE.getDescriptor());
        }
        this.numberOfTextLines = numberOfTextLines;
    }
}
